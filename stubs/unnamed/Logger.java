// Stand-in for the Kotlin stdlib's error(message) (inline-only, so not callable from Java): throws IllegalStateException.
package unnamed;

public final class Logger {
    /** A warning in the log. */
    public static void warn(String message) {
        android.util.Log.w("Logger", message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** The stdlib's require(false) { message }: throws IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A warning written to the error stream. */
    public static void log(String message) {
        System.err.println(message);
    }
}
