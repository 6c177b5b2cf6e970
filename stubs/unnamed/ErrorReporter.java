// Stand-in for the libraries' outlined error throws.
package unnamed;

public final class ErrorReporter {
    /** A value that had to be null was not: throws IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** kotlin-reflect's KotlinReflectionInternalError: the message followed by the value. */
    public static void throwError(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
