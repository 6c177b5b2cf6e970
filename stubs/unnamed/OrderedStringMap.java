// Stand-in for a String-keyed insertion-ordered array map (kotlin runtime internal): keys and values by slot, order lists
// the slots in insertion order; a removed slot keeps a null key.
package unnamed;

public final class OrderedStringMap {
    public String[] keys;
    public Object[] values;
    public int[] order;
    public int orderCount;

    /** The slot of key, or -1 when key is absent. */
    public int indexOf(String key) {
        for (int i = 0; i < orderCount; i++) {
            int slot = order[i];
            if (slot >= 0 && key.equals(keys[slot])) {
                return slot;
            }
        }
        return -1;
    }

    /** Clears the slot of key and returns its value, or null when key is absent. */
    public Object remove(String key) {
        for (int i = 0; i < orderCount; i++) {
            int slot = order[i];
            if (slot >= 0 && key.equals(keys[slot])) {
                Object value = values[slot];
                keys[slot] = null;
                values[slot] = null;
                return value;
            }
        }
        return null;
    }
}
