/*
 * Mutable map entry tied to an OrderedStringMap. setValue writes both this entry's copy and the
 * map's values array at the key's current index, so a change made through the entry shows in the
 * map. Equality and hashing follow the Map.Entry key-and-value contract.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, kotlin.jvm.internal.markers.KMutableMap.Entry {
    public final OrderedStringMap map;
    public final String key;
    public Object value;

    public ArrayMapEntry(OrderedStringMap m, String key, Object obj) {
        this.map = m;
        this.key = key;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // A null value in this entry throws a NullPointerException here rather than comparing
            // unequal.
            if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        // Rejects a null value with a NullPointerException before either copy changes.
        obj.getClass();
        Object old = this.value;
        this.value = obj;
        OrderedStringMap m = this.map;
        String str = this.key;
        int index = m.indexOf(str);
        // When the key is no longer found, only this entry's own value changes and the map is
        // untouched.
        if (index >= 0) {
            m.values[index] = obj;
        }
        return old;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.key);
        sb.append('=');
        sb.append(this.value);
        return sb.toString();
    }
}
