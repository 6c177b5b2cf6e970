/*
 * The two fields change type with the constructor. The no-argument form makes two
 * AxisVelocityTrackers for setWeights, and the other form makes an LruMemoryCache backed by a
 * WeakCache for putEntry; each method casts to the types it expects.
 */
package unnamed;

import java.util.Map;

public final class TimestampedCache {
    public final Object fallback;
    public final Object primary;
    public long maxAge;

    public TimestampedCache() {
        this.fallback = new AxisVelocityTracker();
        this.primary = new AxisVelocityTracker();
    }

    public final void putEntry(CacheKey key, CachedImage value, Map extra, long timestamp) {
        LruMemoryCache cache = (LruMemoryCache) this.primary;
        long maxAge = cache.maxSize;
        Map entries = cache.map;
        // An entry whose size argument fits within the primary cache's maxSize goes there as a
        // StrongEntry. A larger one is removed from the primary cache and handed to the weak
        // fallback.
        if (timestamp <= maxAge) {
            final StrongEntry newEntry = new StrongEntry(value, extra, (int) timestamp);
            final Object previous = entries.put(key, newEntry);
            final long currentSize = cache.currentSize();
            // Worked example: with size 50 before, a new entry of 30 replacing one of 20 brings
            // the size to 80 and then to 60, after which trimToSize evicts down to maxSize.
            cache.size = cache.sizeOf(key, newEntry) + currentSize;
            if (previous != null) {
                cache.size = cache.currentSize() - cache.sizeOf(key, previous);
                cache.entryRemoved(key, previous, newEntry);
            }
            cache.trimToSize(cache.maxSize);
            return;
        }
        final Object removed = entries.remove(key);
        if (removed != null) {
            cache.size = cache.currentSize() - cache.sizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }
        ((WeakCache) this.fallback).put(key, value, extra, timestamp);
    }

    // The second argument packs two floats: high 32 bits for the first tracker, low 32 bits for the second.
    public final void setWeights(long timestamp, long packedValues) {
        ((AxisVelocityTracker) this.fallback).addSample(Float.intBitsToFloat((int) (packedValues >> 32)), timestamp);
        ((AxisVelocityTracker) this.primary).addSample(Float.intBitsToFloat((int) (packedValues & 0xffffffffL)), timestamp);
    }

    public TimestampedCache(long maxAge, WeakCache fallbackCache) {
        this.maxAge = maxAge;
        this.fallback = fallbackCache;
        this.primary = new LruMemoryCache(this, maxAge);
    }
}
