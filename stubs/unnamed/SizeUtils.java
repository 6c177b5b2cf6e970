// Stand-in for the UI toolkit's Size value-class helpers: width and height as float bits packed in a long (width high).
package unnamed;

import java.util.Locale;

public final class SizeUtils {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** "Size(w, h)" with one decimal, or "Size.Unspecified" for the NaN pair. */
    public static String sizeToString(long packed) {
        float width = Float.intBitsToFloat((int) (packed >> 32));
        float height = Float.intBitsToFloat((int) packed);
        if (Float.isNaN(width) && Float.isNaN(height)) {
            return "Size.Unspecified";
        }
        return "Size(" + String.format(Locale.ROOT, "%.1f", width) + ", " + String.format(Locale.ROOT, "%.1f", height) + ")";
    }
}
