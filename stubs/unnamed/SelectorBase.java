// Stand-in for the HTML library's base of attribute evaluators: the element test goes to the node test; functionSyntax marks the :matchesAttr() form.
package unnamed;

public abstract class SelectorBase extends NodeEvaluator {
    public final byte kind;
    public boolean functionSyntax;

    public SelectorBase(byte kind) {
        this.kind = kind;
    }

    public abstract boolean matches(ElementNode root, TreeNode node);

    @Override
    public final boolean matches(ElementNode root, ElementNode element) {
        return matches(root, (TreeNode) element);
    }
}
