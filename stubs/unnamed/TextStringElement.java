// Stand-in for the UI toolkit's TextStringSimpleElement: the modifier element of a text.
package unnamed;

public final class TextStringElement extends NodeElement<TextStringNode> {
    public final String text;
    public final TextStyleSpec style;
    public final int maxLines;

    public TextStringElement(String text, TextStyleSpec style, int maxLines) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
    }

    @Override
    public TextStringNode newVisitor() {
        TextStringNode node = new TextStringNode();
        visit(node);
        return node;
    }

    /**
     * This only copies the three fields onto the node; the toolkit's update also invalidates the
     * node's layout or drawing when they change.
     */
    @Override
    public void visit(TextStringNode node) {
        node.text = text;
        node.style = style;
        node.maxLines = maxLines;
    }
}
