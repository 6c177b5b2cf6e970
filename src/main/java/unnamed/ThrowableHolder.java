/*
 * Wraps one Throwable, fixed at construction, in a plain holder object.
 */
package unnamed;

public final class ThrowableHolder {
    public final Throwable throwable;

    public ThrowableHolder(Throwable th) {
        this.throwable = th;
    }
}
