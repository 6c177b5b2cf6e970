// Stand-in for Dagger's MapBuilder: a map put together entry by entry, then read-only.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private final LinkedHashMap map;

    public MapBuilder(int size) {
        map = new LinkedHashMap(size);
    }

    public MapBuilder put(Object key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map build() {
        return Collections.unmodifiableMap(map);
    }
}
