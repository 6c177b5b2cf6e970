// Stand-in for the Kotlin stdlib's error(message) (inline-only, so not callable from Java): throws IllegalStateException.
package unnamed;

public final class Logger {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
