/*
 * Pairs a StateSource with a function and a function pair. Both are built from fixed byte kinds
 * and created fresh for each holder.
 */
package unnamed;

public final class StateHolder {
    public final StateSource source;
    public final ByteKindFunction function;
    public final FunctionPair pair;

    public StateHolder(StateSource source) {
        this.source = source;
        this.function = new ByteKindFunction((byte) 3);
        this.pair = new FunctionPair(new ByteKindAction((byte) 5), new ByteKindFunction((byte) 4), (byte) 0);
    }
}
