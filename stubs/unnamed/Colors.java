// Stand-in for androidx.core's ColorUtils.setAlphaComponent: an ARGB colour with its alpha replaced.
package unnamed;

public final class Colors {
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
