// Stand-in for the UI toolkit's BorderModifierNodeElement: Modifier.border(width, brush, shape).
package unnamed;

public final class BorderElement extends NodeElement<BorderNode> {
    public final float width;
    public final Brush brush;
    public final ShapeSpec shape;

    public BorderElement(float width, Brush brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public BorderNode newVisitor() {
        BorderNode node = new BorderNode();
        visit(node);
        return node;
    }

    /**
     * These plain field writes request no redraw, while the toolkit's node setters invalidate
     * drawing.
     */
    @Override
    public void visit(BorderNode node) {
        node.width = width;
        node.brush = brush;
        node.shape = shape;
    }
}
