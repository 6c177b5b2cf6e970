// Stand-in for the UI toolkit's BorderStroke: a border's width (dp) and brush.
package unnamed;

public final class BorderSpec {
    public final float width;
    public final Brush brush;

    public BorderSpec(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
