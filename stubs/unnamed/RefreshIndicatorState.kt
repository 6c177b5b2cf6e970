// Stand-in for material's pull-to-refresh state: whether it refreshes, the drag so far, the refresh threshold and the indicator's progress animation.
package unnamed

class RefreshIndicatorState(var isRefreshing: Boolean, val threshold: Float) {
    /** The drag distance so far (an observable float). */
    class FloatState {
        private val state = SnapshotState(0f)
        var floatValue: Float
            get() = state.value as Float
            set(value) { state.value = value }
    }

    /** The indicator's progress: a float that snaps to a target. */
    class Progress {
        private val state = SnapshotState(0f)
        var isRunning = false
        val value: Float get() = state.value as Float

        suspend fun snapTo(target: Float) {
            state.value = target
        }
    }

    class Animation {
        val animatable = Progress()
    }

    val dragOffset = FloatState()
    val animation = Animation()
}
