// Stand-ins for the UI toolkit's internals that StatefulAction runs: bring-into-view requests (their owner, pending requests
// and rectangles), a text layout's measure cache, snapshot read observation entries, a lazy spec, an expandable section and
// the composition's state counter.
package unnamed

import java.util.IdentityHashMap

import java.util.function.Supplier
import kotlin.coroutines.Continuation

/** A Rect in pixels; translate moves it by a packed offset (x in the high 32 bits, y in the low, as floats). */
data class LayoutRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun translate(offset: Long): LayoutRect {
        val dx = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
        val dy = java.lang.Float.intBitsToFloat(offset.toInt())
        return LayoutRect(left + dx, top + dy, right + dx, bottom + dy)
    }

    companion object {
        @JvmField val EMPTY = LayoutRect(0f, 0f, 0f, 0f)
    }
}

/** A bring-into-view request waiting for its rectangle; cancelling it resumes its caller. */
class PendingRequest(@JvmField val source: Supplier<LayoutRect?>, @JvmField val listener: RequestListener) {
    /** Completed when the request has been served. */
    @JvmField val completion = kotlinx.coroutines.CompletableDeferred<Unit>()
}

fun interface RequestListener {
    fun cancel(cause: Any?)
}

/** MutableVector's storage: items and size. */
class VectorStorage {
    @JvmField var items: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun removeAt(index: Int): Any? {
        val item = items[index]
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return item
    }
}

class RequestVector {
    @JvmField val storage = VectorStorage()
}

/** A value slot. */
class Block {
    @JvmField var value: Any? = null
}

/** The scrollable container that brings requests into view: its size, pending requests and the rectangles it keeps. */
open class RequestOwner {
    @JvmField var packedSize = -1L
    @JvmField val pendingItems = RequestVector()
    @JvmField var nextSource: Supplier<LayoutRect?> = Supplier { null }
    @JvmField var pending = false
    @JvmField val rectangles = HashMap<Key, Any?>()

    fun getSize(): Long = packedSize

    /** The scroll offset (packed x, y) that brings the rectangle into a viewport of that size. */
    fun calculateOffset(rect: LayoutRect, size: Long, start: Long): Long {
        val height = size.toInt().toFloat()
        val dy = when {
            rect.top < 0f -> rect.top
            rect.bottom > height -> minOf(rect.bottom - height, rect.top)
            else -> 0f
        }
        return (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
    }

    fun lookup(key: Key, start: Long): Any? = rectangles[key]

    companion object {
        /** Whether the rectangle already shows in the owner's viewport. */
        @JvmStatic
        fun shouldStop(owner: RequestOwner, rect: LayoutRect, a: Long, b: Long, mask: Int): Boolean =
            owner.calculateOffset(rect, owner.getSize(), 0L) and 0xffffffffL == java.lang.Float.floatToRawIntBits(0f).toLong()
    }
}

/** A layout's coordinates as bring-into-view reads them: its owner and its bounds. */
class LayoutCoordinator(@JvmField val owner: RequestOwner, @JvmField val bounds: LayoutRect?) {
    companion object {
        @JvmStatic
        fun findBounds(coordinator: LayoutCoordinator, measurer: LayoutMeasurer, scope: LayoutScope): LayoutRect? = coordinator.bounds
    }
}

/** A text layout's measuring: the constraints, direction and bounds of its last measure. */
class LayoutMeasurer(@JvmField val requester: android.view.View) {
    @JvmField var lastConstraints: Any? = null
    @JvmField var lastLtr = true
    @JvmField var lastBounds: LayoutRect? = null
    @JvmField var cachedBounds: LayoutRect = LayoutRect.EMPTY
    @JvmField var measured = false

    companion object {
        @JvmField val DEFAULT_STATE = MeasureState()
    }
}

/** What a measure asks for: constraints, direction, size and the layout's key, and the cached layout found. */
class MeasureState {
    @JvmField var constraints = MeasureConstraints()
    @JvmField var ltr = true
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var layoutKey: Any? = null
    @JvmField var cache: LayoutCache? = null
}

/** The cached layouts by size and key. */
class MeasureConstraints {
    @JvmField val layouts = HashMap<kotlin.Triple<Int, Int, Any?>, LayoutCache>()

    fun lookup(width: Int, height: Int, key: Any?): LayoutCache? = layouts[kotlin.Triple(width, height, key)]
}

class LayoutCache(private val bounds: LayoutRect?) {
    fun getBounds(): LayoutRect? = bounds
}

class BoundsData(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object BoundsCalc {
    @JvmStatic
    fun fromBounds(rect: LayoutRect) = BoundsData(rect.left, rect.top, rect.right, rect.bottom)
}

/** The snapshot observer's holder of a tracker, which keeps an entry per observed key. */
class ObserverHolder(@JvmField val tracker: Any)

class ObserverTracker {
    @JvmField var cache: IdentityMap? = null
}

class IdentityMap : IdentityHashMap<Any?, Any?>()

class ObjectKey

class ObserverEntry(@JvmField val tracker: ObserverTracker, @JvmField val key: ObjectKey) {
    @JvmField var enabled = true
}

object LongArrayDefaults {
    @JvmField val DEFAULT = LongArray(0)
}

/** A lazily made spec: the dependencies that hold its source, the value read, and what they make together. */
class Dependencies(@JvmField val holder: SpecHolder)

class SpecHolder(@JvmField val source: Lazy<*>)

class SpecSource

class SpecState

class Scope2

class Combined(@JvmField val source: SpecSource, @JvmField val value: SpecState)

class SpecResult(@JvmField val dependencies: Dependencies, @JvmField val value: SpecState, @JvmField val scope: Scope2, @JvmField val combined: Combined)

/** The counter holder of the composition's state counter, and the layout index it is checked against. */


class Counter(@JvmField val value: Any?)

class LayoutIndex(@JvmField val index: Int)

/** An expandable section: which parts are expanded, and its anchor and bounds. */
class ExpandState {
    @JvmField val expandedMap = HashMap<SectionKey, Boolean>()
    @JvmField var anchor: Point? = null
    @JvmField var bounds: Point? = null
}

enum class SectionKey { Expanded, Collapsed }

data class Point(@JvmField val x: Float, @JvmField val y: Float)

/** Kind 4 collapses the section. */
class ExpandTask(@JvmField val state: ExpandState, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        state.expandedMap[SectionKey.Expanded] = false
    }
}

/** The UI toolkit's focus manager as a dialog's buttons use it: request(0) clears the focus. */
interface Interactive

fun interface Requester : Interactive {
    fun request(direction: Int)
}

/** WorkManager's NetworkRequestConstraintController callback: network availability for a constraint. */
class ConstraintNetworkCallback(@JvmField val onChange: Function1<Boolean, Unit>) : android.net.ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: android.net.Network) {
        onChange(true)
    }

    override fun onLost(network: android.net.Network) {
        onChange(false)
    }
}
