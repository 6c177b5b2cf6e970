// Stand-in for the UI toolkit's PersistentCompositionLocalMap: the composition locals in force at a point of the tree.
package unnamed;

import java.util.HashMap;

public final class LocalsMap implements LocalValueMap {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());
    public final HashMap<LocalKey, Object> values;

    public LocalsMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    /** The value of key here, or its default. */
    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue.invoke();
    }

    /** A copy with the given values provided on top. */
    public LocalsMap plus(ProvidedValue... provided) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.key, value.value);
        }
        return new LocalsMap(copy);
    }
}
