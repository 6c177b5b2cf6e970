// Stand-in for the Kotlin runtime's throw helpers as other compiled files call them.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** A failed requirement: the prefix, the value, then the message. */
    public static void fail(Object value, String message, String prefix) {
        throw new IllegalArgumentException(prefix + value + message);
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A value that does not fit what it was read as (kotlin's error()). */
    public static void mismatch(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A declaration that the caller cannot handle. */
    public static IllegalStateException unsupported(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
