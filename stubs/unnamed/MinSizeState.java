// Stand-in for the UI toolkit's text field size state: the inputs of the default-text minimum size, the size, and whether it must be computed again.
package unnamed;

public final class MinSizeState {
    public DirectionMode layoutDirection;
    public DensityScope density;
    /** The font resolver (its name comes from the code that reads it). */
    public FontResolver direction;
    public TextStyleSpec style;
    public Object lastText;
    public long minSize;
    public final MutableState recompute = new SnapshotState(Boolean.TRUE);

    public MinSizeState(DirectionMode layoutDirection, DensityScope density, FontResolver resolver, TextStyleSpec style, Object typeface) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.direction = resolver;
        this.style = style;
        this.lastText = typeface;
    }

    /** update$default: bit 0 of mask keeps the direction, bit 1 the density; a changed input asks for a new size. */
    public static void update(MinSizeState state, DirectionMode layoutDirection, DensityScope density, Object unused, int mask) {
        if ((mask & 1) == 0 && layoutDirection != state.layoutDirection) {
            state.layoutDirection = layoutDirection;
            state.recompute.setValue(Boolean.TRUE);
        }
        if ((mask & 2) == 0 && density != state.density) {
            state.density = density;
            state.recompute.setValue(Boolean.TRUE);
        }
    }
}
