// Stand-in for the HTML library's Evaluator: a test of an element (and, for evaluators that want them, of leaf nodes) against a selector part.
package unnamed;

public abstract class NodeEvaluator {
    /** Whether a document is matched through its first element, as a selector's root. */
    public boolean useRoot;

    public abstract boolean matches(ElementNode root, ElementNode element);

    public boolean matchesWith(ElementNode root, TextNode leaf) {
        return false;
    }

    /** Tests any node: an element through matches, a leaf through matchesWith when this evaluator wants nodes. */
    public boolean matchesNode(ElementNode root, TreeNode node, ElementNode target) {
        if (node instanceof ElementNode) return matches(root, (ElementNode) node);
        return node instanceof TextNode && wantsNodes() && matchesWith(root, (TextNode) node);
    }

    public boolean wantsNodes() {
        return false;
    }

    public void reset() {
    }

    public int cost() {
        return 5;
    }
}
