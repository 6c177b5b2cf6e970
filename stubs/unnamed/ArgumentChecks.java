// Stand-in for the libraries' outlined argument checks: each fails with IllegalArgumentException.
package unnamed;

public final class ArgumentChecks {
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
