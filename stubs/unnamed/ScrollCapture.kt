// Stand-in for the UI toolkit's scroll capture (Android 12+ long screenshots): the scrollable nodes of the tree, their bounds, and the callback that draws them.
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext

/** IntRect. */
class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun topLeft() = left.toLong() shl 32 or (top.toLong() and 0xffffffffL)
    val height get() = bottom - top
}

/** Rect (px, floats). */
class BoundingBox(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object RectMath {
    @JvmStatic fun roundToPixelRect(box: BoundingBox) = PixelRect(Math.round(box.left), Math.round(box.top), Math.round(box.right), Math.round(box.bottom))
}

/** LayoutCoordinates of a node: its bounds within the root. */
class LayoutCoords(@JvmField val node: ComposeNode) {
    private fun offset(): Pair<Int, Int> {
        var x = 0
        var y = 0
        var n: ComposeNode? = node
        while (n != null) {
            n.levels.firstOrNull()?.let { x += it.x; y += it.y }
            n = n.parent
        }
        return x to y
    }

    /** The bounds of child within these coordinates (clipped to them when clip). */
    fun boundingBoxOf(child: LayoutCoords, clip: Boolean): BoundingBox {
        val (x, y) = child.offset()
        val (ox, oy) = offset()
        val size = child.node.levels.firstOrNull()
        var box = BoundingBox((x - ox).toFloat(), (y - oy).toFloat(), (x - ox + (size?.width ?: 0)).toFloat(), (y - oy + (size?.height ?: 0)).toFloat())
        val own = node.levels.firstOrNull()
        if (clip && own != null) box = BoundingBox(maxOf(box.left, 0f), maxOf(box.top, 0f), minOf(box.right, own.width.toFloat()), minOf(box.bottom, own.height.toFloat()))
        return box
    }
}

object CoordinateUtils {
    @JvmStatic fun findRoot(coordinates: LayoutCoords): LayoutCoords {
        var n = coordinates.node
        while (n.parent != null) n = n.parent
        return LayoutCoords(n)
    }
}

/** A scrollable node that can be captured: its depth in the tree and its bounds in the root. */
class CaptureTarget(@JvmField val node: ComposeNode, @JvmField val depth: Int, @JvmField val bounds: PixelRect, @JvmField val coordinates: LayoutCoords)

/** MutableVector of capture targets. */
class CaptureList(@JvmField var size: Int, @JvmField var content: Array<Any?>) {
    fun add(item: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
        return true
    }
}

/** The owner of the semantics tree: its root node. */
interface CaptureRoot {
    fun getRoot(): ComposeNode
}

object ViewTraversal {
    /** Hands each node that scrolls vertically (and can move) to onCandidate, with its depth. */
    @JvmStatic fun traverse(node: ComposeNode, depth: Int, onCandidate: (Any?) -> Any?) {
        val scroll = node.nodes.firstOrNull { it is OrientedScrollNode && it.vertical } as OrientedScrollNode?
        if (scroll != null && scroll.scrollState.maxValue > 0) {
            val coordinates = LayoutCoords(node)
            val box = CoordinateUtils.findRoot(coordinates).boundingBoxOf(coordinates, true)
            onCandidate(CaptureTarget(node, depth, RectMath.roundToPixelRect(box), coordinates))
        }
        node.children.forEach { traverse(it, depth + 1, onCandidate) }
    }
}

/** A capture target's sort key (kind 24: depth, 25: height). */
class SelectorFunction(@JvmField val kind: Byte) : (Any?) -> Comparable<*> {
    override fun invoke(target: Any?): Comparable<*> = if (kind.toInt() == 24) (target as CaptureTarget).depth else (target as CaptureTarget).bounds.height
}

/** compareBy(selectors): the first selector that tells two values apart decides. */
class MultiComparator(private val selectors: Array<Function1<Any?, Comparable<*>>>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValuesBy(a, b, *selectors)
}

object ScopeFactory {
    @JvmStatic fun fromContext(context: CoroutineContext): ScopeHandle = LaunchScope(context)
}

object ViewUtils {
    @JvmStatic fun stateOf(value: Any?) = SnapshotState(value)
    @JvmStatic fun toRect(rect: PixelRect) = Rect(rect.left, rect.top, rect.right, rect.bottom)
}

/** The host view that a capture draws. */
open class ScrollWindow(context: Context) : OwnerView(context)

/** Draws a captured node's area of the host into the capture session's surface, with capture mode on meanwhile. */
class CaptureCallback(
    @JvmField val node: ComposeNode, @JvmField val bounds: PixelRect, @JvmField val scope: ScopeHandle,
    private val helper: ScrollCaptureHelper, private val window: ScrollWindow
) : ScrollCaptureCallback {
    override fun onScrollCaptureSearch(signal: CancellationSignal, onReady: Consumer<Rect>) = onReady.accept(ViewUtils.toRect(bounds))

    override fun onScrollCaptureStart(session: ScrollCaptureSession, signal: CancellationSignal, onReady: Runnable) {
        helper.captureEnabled.value = true
        onReady.run()
    }

    override fun onScrollCaptureImageRequest(session: ScrollCaptureSession, signal: CancellationSignal, captureArea: Rect, onComplete: Consumer<Rect>) {
        val canvas = session.surface.lockCanvas(null)
        canvas.translate(-(bounds.left + captureArea.left).toFloat(), -(bounds.top + captureArea.top).toFloat())
        window.draw(canvas)
        session.surface.unlockCanvasAndPost(canvas)
        onComplete.accept(captureArea)
    }

    override fun onScrollCaptureEnd(onReady: Runnable) {
        helper.captureEnabled.value = false
        onReady.run()
    }
}
