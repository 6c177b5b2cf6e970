// Stand-in for the UI toolkit's merged holder of shared instances; kind 13 is the typeface cache (a lock and an LRU map of 16 typefaces).
package unnamed;

public final class KindedInstance extends TypefaceCache {
    public final byte kind;

    public KindedInstance(byte kind) {
        this.kind = kind;
    }
}
