// Stand-in for the entry type of OrderedStringMap (kotlin runtime internal): a key and its value; setValue writes through.
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry {
    public final OrderedStringMap map;
    public final String key;
    public Object value;

    public KeyValueEntry(OrderedStringMap map, String key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        for (int i = 0; i < map.orderCount; i++) {
            int slot = map.order[i];
            if (slot >= 0 && key.equals(map.keys[slot])) {
                map.values[slot] = newValue;
            }
        }
        value = newValue;
        return old;
    }
}
