/*
 * Layout modifier element that pins a LayoutMeasurePolicy node to an offset of -12 on both axes
 * with inverse set. It creates nodes with those values. On visit, it invalidates the node only
 * when one of the three differs, then resets all of them.
 */
package unnamed

internal class OffsetModifierElement : NodeElement<Node>() {
    override fun visit(node: Node) {
        val policy = node as LayoutMeasurePolicy
        val hasChanged = !Dimension.same(policy.offset, -12.0f) ||
                !Dimension.same(policy.alongEdge, -12.0f) ||
                !policy.inverse
        if (hasChanged) {
            // Invalidation happens only on change, so revisiting a node that already holds these
            // values triggers none.
            NodeTree.invalidator(policy).invalidate(false)
        }
        policy.offset = -12.0f
        policy.alongEdge = -12.0f
        policy.inverse = true
    }

    override fun newVisitor(): Node = LayoutMeasurePolicy().also { node ->
        node.offset = -12.0f
        node.alongEdge = -12.0f
        node.inverse = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other as? OffsetModifierElement) != null &&
                Dimension.same(-12.0f, -12.0f) &&
                Dimension.same(-12.0f, -12.0f)
    }

    /**
     * Every instance compares equal to every other, so a fixed hash keeps equals and hashCode
     * consistent.
     */
    override fun hashCode(): Int = -671087409

    override fun toString(): String = Strings.concat(
        "OffsetModifierElement(x=",
        Dimension.format(-12.0f),
        ", y=",
        Dimension.format(-12.0f),
        ", rtlAware=true)"
    )
}
