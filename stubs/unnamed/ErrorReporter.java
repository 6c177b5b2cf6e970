// Stand-in for the libraries' outlined error throws.
package unnamed;

public final class ErrorReporter {
    /** A value that had to be null was not: throws IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin-reflect's KotlinReflectionInternalError: the message followed by the value. */
    public static void throwError(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Hilt's view-model lookup failures: the prefix, the class name, then the rest. */
    public static void throwError(String name, String message, String prefix) {
        throw new IllegalStateException(prefix + name + message);
    }

    public static void throwDuplicate(String name, String message, String prefix) {
        throw new IllegalStateException(prefix + name + message);
    }
}
