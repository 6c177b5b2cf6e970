// Stand-in for the HTML library's pretty printer: block elements on their own indented lines, white space in text collapsed, except where it is preserved.
package unnamed;

public final class IndentingHtmlVisitor extends HtmlVisitor {
    public boolean preserveWhitespace;
    private int preserving;

    public IndentingHtmlVisitor(TreeNode root, OutputTarget out, CodecOptions settings, byte kind) {
        super(root, out, settings, kind);
    }

    private static boolean isBlock(TreeNode node) {
        return node instanceof ElementNode && !(node instanceof DocumentNode) && ((ElementNode) node).tag.hasOption(VariableValue.BLOCK);
    }

    private void indent(int depth) {
        if (out.builder.length() == 0) return;
        // Padding grows with depth without limit, for example depth 12 at level 4 gives 48 spaces,
        // unlike jsoup, which caps padding at maxPaddingWidth (30 by default).
        out.append('\n').append(" ".repeat(Math.max(0, depth - (root instanceof DocumentNode ? 1 : 0)) * settings.level));
    }

    @Override
    public void head(TreeNode node, int depth) {
        boolean keep = preserveWhitespace || preserving > 0;
        if (node instanceof TextNode && ((TextNode) node).kind == TextNode.TEXT && !keep) {
            String text = ((TextNode) node).text.replaceAll("[ \t\n\r\f]+", " ");
            if (text.trim().isEmpty() && (isBlock(node.previousSibling()) || isBlock(node.nextSibling())
                    || node.previousSibling() == null || node.nextSibling() == null)) {
                return;
            }
            out.append(TextNode.escape(text, false));
            return;
        }
        if (!keep && (isBlock(node) || (node instanceof TextNode && ((TextNode) node).kind != TextNode.TEXT && isBlock(node.parentNode)))) {
            indent(depth);
        }
        if (node instanceof ElementNode && ((ElementNode) node).tag.hasOption(VariableValue.PRESERVE_WHITESPACE)) preserving++;
        super.head(node, depth);
    }

    @Override
    public void tail(TreeNode node, int depth) {
        if (node instanceof ElementNode && ((ElementNode) node).tag.hasOption(VariableValue.PRESERVE_WHITESPACE)) preserving--;
        if (!preserveWhitespace && preserving == 0 && isBlock(node)) {
            for (TreeNode child : ((ElementNode) node).childNodes) {
                if (isBlock(child)) {
                    indent(depth);
                    break;
                }
            }
        }
        super.tail(node, depth);
    }
}
