// Stand-in for the UI toolkit's BiasAlignment.Vertical: -1 is the top, 0 the centre, 1 the bottom.
package unnamed;

public final class VerticalBias implements VerticalAlign {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, DirectionMode layoutDirection) {
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && ((VerticalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
