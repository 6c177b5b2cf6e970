// Stand-in for the libraries' outlined value checks.
package unnamed;

public final class ValueChecks {
    /** A failed check: throws IllegalStateException with the message. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's Intrinsics.compare of two ints. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** kotlin's Intrinsics.areEqual: both null, or equal. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
