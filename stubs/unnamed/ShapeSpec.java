// Stand-in for the UI toolkit's Shape: the outline that backgrounds, borders and clips follow.
package unnamed;

public interface ShapeSpec {
    /** The outline of a width x height box in this shape, in pixels; the plain shape is the rectangle. */
    default android.graphics.Path outline(float width, float height, DensityScope density) {
        android.graphics.Path path = new android.graphics.Path();
        path.addRect(0.0f, 0.0f, width, height, android.graphics.Path.Direction.CW);
        return path;
    }
}
