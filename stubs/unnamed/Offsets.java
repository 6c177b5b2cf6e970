// Stand-in for the UI toolkit's Offset value class helpers: x and y as float bits packed in a long (x high).
package unnamed;

public final class Offsets {
    public static boolean offsetsEqual(long a, long b) {
        return a == b;
    }

    /** "Offset(x, y)" with one decimal, or "Offset.Unspecified" for the NaN pair. */
    public static String offsetToString(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x) + ", " + String.format(java.util.Locale.ROOT, "%.1f", y) + ")";
    }

    public static String toText(long packed) {
        return offsetToString(packed);
    }
}
