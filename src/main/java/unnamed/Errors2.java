/*
 * Throws an IllegalStateException that carries the given message.
 */
package unnamed;

public abstract class Errors2 {
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
