// Stand-in for one relative part of a :has() selector: its evaluator and where it looks (children, descendants or following siblings).
package unnamed;

public final class SubSelector {
    public static final ObjectPool ITERATOR_POOL = new ObjectPool(() -> new DescendantIterator(TreeNode.class));
    public final NodeEvaluator evaluator;
    public final boolean deep;
    public final boolean siblings;
    public final boolean immediateOnly;
    public final boolean matchesNodes;

    public SubSelector(NodeEvaluator evaluator, boolean deep, boolean siblings, boolean immediateOnly) {
        this.evaluator = evaluator;
        this.deep = deep;
        this.siblings = siblings;
        this.immediateOnly = immediateOnly;
        this.matchesNodes = evaluator.wantsNodes();
    }
}
