// Stand-in for the UI toolkit's PainterElement: the modifier element of Modifier.paint(painter) with a tint.
package unnamed;

public final class PainterElement extends NodeElement<PainterNode> {
    public final IconPainter painter;
    public final long tint;

    public PainterElement(IconPainter painter, long tint) {
        this.painter = painter;
        this.tint = tint;
    }

    @Override
    public PainterNode newVisitor() {
        PainterNode node = new PainterNode();
        visit(node);
        return node;
    }

    @Override
    public void visit(PainterNode node) {
        node.painter = painter;
        node.tint = tint;
    }
}
