// Stand-in for the UI toolkit's BiasAlignment.Horizontal: -1 is the start, 0 the centre, 1 the end (mirrored right to left).
package unnamed;

public final class HorizontalBias implements VerticalAlign {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, DirectionMode layoutDirection) {
        float resolved = layoutDirection == DirectionMode.Ltr ? bias : -bias;
        return Math.round((space - size) / 2.0f * (1 + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalBias && ((HorizontalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
