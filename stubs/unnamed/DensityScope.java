// Stand-in for the UI toolkit's Density: converts dp and sp to pixels.
package unnamed;

public interface DensityScope {
    float getDensity();

    default float density() {
        return getDensity();
    }

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }
}
