// Stand-in for the UI toolkit's lazy-list scroll animation parts: the animated scroll state, the frame of an animation and its holders.
package unnamed

class FloatHolder {
    @JvmField var value = 0f
}

class ObjectHolder {
    @JvmField var value: Any? = null
}

/** The scroll offset of the first visible item. */
class OffsetTracker {
    @JvmField var value = 0
    fun moveTo(offset: Int) {
        value = offset
    }
    fun offset() = value
}

/** A list's scroll state as an animated scroll to an item sees it: the item index reached, the target, and whether it can go on. */
class DragScrollState(@JvmField val offsetTracker: OffsetTracker, @JvmField val deltaProcessor: DeltaProcessor, @JvmField val targetIndex: Int) {
    @JvmField var firstIndex = 0
    @JvmField var canScrollForward = true
    @JvmField var canScrollBackward = true

    fun scrolledOffset() = offsetTracker.offset()

    companion object {
        @JvmStatic fun currentIndex(state: DragScrollState) = state.firstIndex
    }
}

object ScrollChecks {
    /** Whether the target item has been reached. */
    @JvmStatic fun isFinished(state: DragScrollState) = state.firstIndex == state.targetIndex
    /** Whether the list can't move further in the direction (reverse: towards the start). */
    @JvmStatic fun isAtEdge(reverse: Boolean, state: DragScrollState) = if (reverse) !state.canScrollBackward else !state.canScrollForward
}

/** One frame of a running animation: its value, and a way to stop it. */
class AnimationStep(@JvmField val value: ValueState) {
    @JvmField var running = true
    fun cancelAnimation() {
        running = false
    }
}

/** The state of an animation when it stopped: value and velocity. */
class AnimationSnapshot(@JvmField val value: Float, @JvmField val velocity: Float)

/** Ends a scroll animation once the item is found: the item's index and the animation state to go on from. */
class ScrollStopException(@JvmField val index: Int, @JvmField val snapshot: AnimationSnapshot?) : java.util.concurrent.CancellationException()
