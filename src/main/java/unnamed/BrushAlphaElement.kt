/*
 * Describes a brush and alpha pair. It creates a BrushAlphaNode holding both values, and each
 * visit overwrites the node's brush and alpha with its own.
 */
package unnamed

private class BrushAlphaElement(private val brush: FillBrush, private val alpha: Float) :
    NodeElement<BrushAlphaNode>() {
    override fun newVisitor(): BrushAlphaNode = BrushAlphaNode().apply {
        this.brush = this@BrushAlphaElement.brush
        this.alpha = this@BrushAlphaElement.alpha
    }

    override fun visit(state: BrushAlphaNode) {
        state.brush = brush
        state.alpha = alpha
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushAlphaElement) return false

        // The brush is compared by reference, so two equal but distinct brush objects make the
        // elements unequal.
        if (brush !== other.brush) return false
        return alpha == other.alpha
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }
}
