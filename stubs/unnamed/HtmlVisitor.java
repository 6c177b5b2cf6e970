// Stand-in for the HTML library's Printer: writes each node's start on the way down and an element's end on the way up.
package unnamed;

public class HtmlVisitor {
    public final TreeNode root;
    public final OutputTarget out;
    public final CodecOptions settings;

    public HtmlVisitor(TreeNode root, OutputTarget out, CodecOptions settings, byte kind) {
        this.root = root;
        this.out = out;
        this.settings = settings;
    }

    public void head(TreeNode node, int depth) {
        node.outerHtmlHead(out, settings);
    }

    public void tail(TreeNode node, int depth) {
        if (node instanceof ElementNode) ((ElementNode) node).outerHtmlTail(out, settings);
    }
}
