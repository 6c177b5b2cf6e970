// Stand-in for Ktor's Attributes: values by attribute key.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class AttributeMap {
    private final ConcurrentHashMap<AttrKey, Object> values = new ConcurrentHashMap<>();

    public Object getOrNull(AttrKey key) {
        return values.get(key);
    }

    public void put(AttrKey key, Object value) {
        values.put(key, value);
    }
}
