// Stand-in for the UI toolkit's PointerId value class helpers.
package unnamed;

public final class PointerIds {
    public static boolean idsEqual(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String idToString(long id) {
        return "PointerId(value=" + id + ")";
    }

    public static String toText(long id) {
        return idToString(id);
    }
}
