// Stand-in for the UI toolkit's int-keyed scatter map (keys, values, control bytes); here empty.
package unnamed;

public final class RulerTable extends ScopeSet {
    public final int[] keys = new int[0];
    public final Object[] values = new Object[0];

    public Object lookup(int key) {
        return null;
    }
}
