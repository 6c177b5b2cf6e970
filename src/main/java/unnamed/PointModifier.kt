/*
 * Carries an x and y Dp offset into a PointState. A new state is filled from the offsets once, and
 * an existing state is overwritten on each visit.
 */
package unnamed

import androidx.compose.ui.unit.Dp

private class PointModifier(
    val offsetX: Dp,
    val offsetY: Dp,
) : NodeElement<PointState>() {

    override fun visit(state: PointState) {
        state.offsetX = offsetX
        state.offsetY = offsetY
    }

    override fun newVisitor(): PointState =
        PointState().apply {
            offsetX = this@PointModifier.offsetX
            offsetY = this@PointModifier.offsetY
        }

    /**
     * Equality and hashCode both use only the two offsets, so they stay consistent with each
     * other.
     */
    override fun equals(other: Any?): Boolean {
        return other is PointModifier &&
                offsetX == other.offsetX &&
                offsetY == other.offsetY
    }

    override fun hashCode(): Int {
        var result: Int = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        return result
    }
}
