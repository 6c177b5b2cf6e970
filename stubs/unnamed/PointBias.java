// Stand-in for the UI toolkit's BiasAlignment: -1 is the start or top, 0 the centre, 1 the end or bottom.
package unnamed;

/**
 * Biases compare with == here, so a NaN bias never matches and 0 matches -0, unlike the toolkit's
 * data class, which compares floats as Float.compare does.
 */
public final class PointBias implements HorizontalAlign {
    public final float horizontalBias;
    public final float verticalBias;

    public PointBias(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, DirectionMode layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float bias = layoutDirection == DirectionMode.Ltr ? horizontalBias : -horizontalBias;
        long x = Math.round(centerX * (1 + bias));
        long y = Math.round(centerY * (1 + verticalBias));
        return x << 32 | y & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointBias && ((PointBias) other).horizontalBias == horizontalBias && ((PointBias) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
