// Stand-in for the Kotlin stdlib's require(): fails with IllegalArgumentException.
package unnamed;

public final class Preconditions {
    /** check's failure: IllegalStateException. */
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require's failure with a message: IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
