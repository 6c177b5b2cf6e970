// Stand-in for the UI toolkit's BackgroundNode: draws a colour in a shape behind the content it wraps.
package unnamed;

public final class BackgroundNode extends State implements DrawHandler {
    public long color;
    public ShapeSpec shape;

    @Override
    public void draw(CanvasScope scope) {
        scope.drawShape(shape, color);
        scope.drawChildren();
    }
}
