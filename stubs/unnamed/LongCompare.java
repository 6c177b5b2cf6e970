// Stand-in for Compose's Color.equals-impl0 (a packed ULong colour): two packed colours are equal when their longs are.
package unnamed;

public final class LongCompare {
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
