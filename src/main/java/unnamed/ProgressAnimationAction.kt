/*
 * Snaps the refresh indicator's animatable. Mode 0 sends it to 1 or 0 by refreshing state, and
 * other modes send it to the drag progress when no animation is running.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ProgressAnimationAction(
    private val owner: RefreshIndicatorState,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val target = if (owner.isRefreshing) 1.0f else 0.0f
                owner.animation.animatable.snapTo(target)
            }

            else -> {
                if (!owner.animation.animatable.isRunning) {
                    // A drag of 30 over a threshold of 60 gives 0.5.
                    val target = owner.dragOffset.floatValue / owner.threshold
                    owner.animation.animatable.snapTo(target)
                }
            }
        }
    }
}
