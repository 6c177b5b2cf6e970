// Stand-in for the UI toolkit's BackgroundElement: the modifier element of Modifier.background(color, shape).
package unnamed;

/**
 * Keeps only a colour and a shape, while the toolkit's BackgroundElement also holds a brush and an
 * alpha.
 */
public final class BackgroundElement extends NodeElement<BackgroundNode> {
    public final long color;
    public final ShapeSpec shape;

    public BackgroundElement(long color, ShapeSpec shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public BackgroundNode newVisitor() {
        BackgroundNode node = new BackgroundNode();
        visit(node);
        return node;
    }

    @Override
    public void visit(BackgroundNode node) {
        node.color = color;
        node.shape = shape;
    }
}
