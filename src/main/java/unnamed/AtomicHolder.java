/*
 * Holds one static AtomicReference that starts out as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicHolder {
    public static final AtomicReference AtomicHolder;

    static {
        AtomicHolder = new AtomicReference<>(null);
    }
}
