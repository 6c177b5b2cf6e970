// Stand-in for the HTML library's NodeTraversor: a depth-first walk without recursion, calling head on entering and tail on leaving each node.
package unnamed;

public final class TreeWalker {
    public static void walk(HtmlVisitor visitor, TreeNode root) {
        TreeNode node = root;
        int depth = 0;
        while (node != null) {
            visitor.head(node, depth);
            if (node.childNodeSize() > 0) {
                node = node.childNode(0);
                depth++;
                continue;
            }
            while (node != root && node.nextSibling() == null) {
                visitor.tail(node, depth);
                node = node.parentNode;
                depth--;
            }
            visitor.tail(node, depth);
            if (node == root) break;
            node = node.nextSibling();
        }
    }
}
