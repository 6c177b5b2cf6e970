// Stand-in for a zoom/pan gesture's state (activity, flags, scale, origin, pointers, times), as ResetTask resets it.
package unnamed

class GestureState {
    @JvmField val isActive: MutableState = SnapshotState(false)
    @JvmField val flags = GestureFlags()
    @JvmField var startTime = 0L
    @JvmField var lastTime = 0L
    @JvmField var scale = 1f
    @JvmField var targetScale = 1f
    @JvmField var origin = PackedFloats.pack(0.5f, 0.5f)
    @JvmField var pointerBuffer: PointerBuffer? = null
    var isAnimating = false
}

class GestureFlags {
    @JvmField val pressed: MutableState = SnapshotState(false)
    @JvmField val dragging: MutableState = SnapshotState(false)
    @JvmField val zooming: MutableState = SnapshotState(false)
    @JvmField val flinging: MutableState = SnapshotState(false)
}

/** The pointers a gesture holds: the first `count` slots of `items`. */
class PointerBuffer(@JvmField val items: Array<Any?>) {
    @JvmField var count = 0
}
