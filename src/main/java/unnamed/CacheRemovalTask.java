/*
 * When built with removed set, invoking removes the entry keyed by timestamp from the CacheHolder
 * in value.first while holding that holder's lock; otherwise nothing happens, and either way it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheRemovalTask implements Function0 {
    public final boolean removed;
    public final String timestamp;
    public final DataHolder value;

    public CacheRemovalTask(boolean removed, DataHolder value, String timestamp) {
        this.removed = removed;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        if (this.removed) {
            CacheHolder cacheHolder = (CacheHolder) this.value.first;
            String key = this.timestamp;
            synchronized (cacheHolder.lock) {
                CacheEntry entry = (CacheEntry) cacheHolder.items.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
