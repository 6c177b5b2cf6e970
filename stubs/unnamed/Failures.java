// Stand-in for the Kotlin runtime's throw helpers as other compiled files call them.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
