/*
 * Lazily created process-wide singleton that holds a Cache and is built with double-checked
 * locking.
 */
package unnamed;

public final class SharedHolder extends MathUtils {
    public static final HolderDefaults defaults = new HolderDefaults((byte) 0);
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    public static volatile SharedHolder instance;
    public final Cache cache = new Cache();

    public static SharedHolder getInstance() {
        SharedHolder sharedHolder = instance;
        if (sharedHolder != null) {
            return sharedHolder;
        }
        synchronized (SharedHolder.class) {
            // Checked again under the lock so two racing callers never build two instances.
            SharedHolder current = instance;
            if (current != null) {
                return current;
            }
            SharedHolder created = new SharedHolder();
            instance = created;
            return created;
        }
    }
}
