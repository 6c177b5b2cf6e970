/*
 * Tracks expanded or collapsed as a float animated between 0 and 1. The state reads Expanded only
 * when the value is exactly 1, so any value mid-animation counts as Collapsed, and toggle animates
 * toward the opposite end.
 */
package unnamed

class ExpansionAnimationState(
    def: ExpansionState,
    val scope: MotionSpec,
) {

    val expansionAnimation = ValueAnimation(
        if (def == ExpansionState.Expanded) 1f else 0f,
        Converters.floatConverter
    )

    init {
        StateObservers.observe { getState() }
    }

    fun getState(): ExpansionState = if (expansionAnimation.valueState.value == 1f) {
        ExpansionState.Expanded
    } else {
        ExpansionState.Collapsed
    }

    suspend fun toggle() {
        expansionAnimation.animateTo(if (getState() == ExpansionState.Expanded) 0f else 1f, scope)
    }

    suspend fun collapse() {
        expansionAnimation.animateTo(0f, scope)
    }
}
