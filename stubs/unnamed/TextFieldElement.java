// Stand-in for the UI toolkit's text field modifier element: the field's text, style, line limit and input handler.
package unnamed;

public final class TextFieldElement extends NodeElement<TextFieldNode> {
    public final String text;
    public final TextStyleSpec style;
    public final int maxLines;
    public final TextInputHandler handler;

    public TextFieldElement(String text, TextStyleSpec style, int maxLines, TextInputHandler handler) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.handler = handler;
    }

    @Override
    public TextFieldNode newVisitor() {
        TextFieldNode node = new TextFieldNode();
        visit(node);
        return node;
    }

    @Override
    public void visit(TextFieldNode node) {
        node.text = text;
        node.style = style;
        node.maxLines = maxLines;
        node.handler = handler;
    }
}
