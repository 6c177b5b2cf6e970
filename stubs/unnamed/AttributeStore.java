// Stand-in for the HTML library's Attributes: keys and values in the order they were added.
package unnamed;

import java.util.Arrays;

public final class AttributeStore implements AttributeView, Cloneable {
    public int size;
    public String[] keys = new String[4];
    public String[] values = new String[4];

    public int size() {
        return size;
    }

    public int indexOfKey(String key) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) return i;
        }
        return -1;
    }

    /** The value of key, "" when it is absent or has no value. */
    public String get(String key) {
        int i = indexOfKey(key);
        return i == -1 || values[i] == null ? "" : values[i];
    }

    public void add(String value, String key) {
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
    }

    public void remove(String key) {
        int i = indexOfKey(key);
        if (i == -1) return;
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        size--;
    }

    /** Keys that start with '/' are the library's own and are not written out. */
    public static boolean isInternal(String key) {
        return key.length() > 1 && key.charAt(0) == '/';
    }

    public AttributeView readView() {
        return this;
    }

    public AttributeView dataView() {
        return this;
    }

    @Override
    public AttributeStore clone() {
        try {
            AttributeStore copy = (AttributeStore) super.clone();
            copy.keys = keys.clone();
            copy.values = values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** An attribute value as the tree keeps it: "" for a missing one. */
    public static String normalize(String value) {
        return value == null ? "" : value;
    }
}
