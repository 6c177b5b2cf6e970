// Stand-ins for the UI toolkit's animation of a Float between two values (a Transition's animation state and its TargetBasedAnimation).
package unnamed

/** The UI toolkit's AnimationSpec of a Float: how long an animation takes. */
class RangeViewModel(@JvmField val durationMillis: Int)

/** VectorConverters' Float converter, as DispatcherHolder.DEFAULT (TwoWayConverter: Float to Float). */
object DispatcherHolder {
    @JvmField val DEFAULT: Function1<Float, Float> = { it }
}

/** TargetBasedAnimation: from start to end by its spec, at the value for a play time. */
class RangeTransition(
    @JvmField val spec: RangeViewModel, @JvmField val converter: Function1<Float, Float>, @JvmField val start: Float,
    @JvmField val end: Float, @JvmField val initialVelocity: Float?,
) {
    fun valueAt(playTimeMillis: Long): Float {
        val fraction = if (spec.durationMillis <= 0) 1f else (playTimeMillis.toFloat() / spec.durationMillis).coerceIn(0f, 1f)
        return converter(start + (end - start) * fraction)
    }
}

/** A Transition's state of one animated Float: its bounds, animation, and whether it must restart. */
class RangeState(@JvmField var startValue: Float?, @JvmField var endValue: Float?) {
    @JvmField var job: RangeTransition? = null
    @JvmField var loading = false
    @JvmField var dirty = false
    @JvmField val viewState = RangeOwner()
}

/** The Transition that owns the state: whether its animations must be recomputed. */
class RangeOwner {
    @JvmField val bridgedOfflineCacheOwner = SnapshotState(false)
}
