// Stand-ins for the UI toolkit's layout-node internals that LayoutState, MeasuringNode and ViewState reach: the layout
// node as its layout delegate reads it, the measure and lookahead pass delegates, coordinator parts and hit testing.
package unnamed

import android.view.View

/** The UI toolkit's LayoutNode as its layout delegate (LayoutState) reads it: parent, owner view, lookahead root, coordinators. */
class LayoutTreeNode {
    @JvmField var parentNode: LayoutTreeNode? = null
    @JvmField var owner: Any? = null
    @JvmField var lookaheadRoot: LayoutTreeNode? = null
    @JvmField val nodes = CoordinatorChain()
    @JvmField val layoutState = LayoutState(this)

    fun getParent(): LayoutTreeNode? = parentNode

    companion object {
        /** Marks the node to be laid out again and asks its owner view for a layout. */
        @JvmStatic fun requestRelayout(node: LayoutTreeNode, forceRequest: Boolean, defaults: Int) {
            node.layoutState.flags.layoutDirty = true
            (node.owner as? View)?.requestLayout()
        }

        /** The same for the lookahead pass, which the normal layout follows. */
        @JvmStatic fun requestLookaheadRelayout(node: LayoutTreeNode, forceRequest: Boolean, defaults: Int) {
            node.layoutState.flags.lookaheadLayoutDirty = true
            requestRelayout(node, forceRequest, defaults)
        }
    }
}

/** The UI toolkit's NodeChain as a layout node holds it: its outer and inner coordinators. */
class CoordinatorChain {
    @JvmField var outer: Any? = null
    @JvmField var inner: Any? = null
}

/** The UI toolkit's LayoutNode.LayoutState: the phase a node's layout is in. */
enum class LayoutPhase { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

/** The UI toolkit's MeasurePassDelegate as LayoutState reads it: its parent data and dirty marks. */
class NodeFlags(@JvmField val layoutState: LayoutState) {
    @JvmField var parentData: Any? = null
    @JvmField var parentDataDirty = true
    @JvmField var flagged = false
    @JvmField var layoutDirty = false
    @JvmField var lookaheadLayoutDirty = false
    @JvmField var lookaheadMeasureDirty = false
    @JvmField var needsUpdate = false
}

/** The UI toolkit's LookaheadPassDelegate: the lookahead measure of a node with its constraints and parent data. */
class LookaheadPass(@JvmField val layoutState: LayoutState) {
    @JvmField var placed = false
    @JvmField var parentData: Any? = null
    @JvmField var parentDataDirty = true
    @JvmField var needsRemeasure = false
    @JvmField var constraints = 0L
    @JvmField val measureBlock = MeasureBlock(this)
}

/** The lookahead measure block: measures the node's lookahead measurable within the pass's constraints. */
class MeasureBlock(@JvmField val pass: LookaheadPass) : Function0<Unit> {
    override fun invoke() {
        pass.layoutState.getLayoutNode().getInner().lookahead.measure(pass.constraints)
    }
}

/** The UI toolkit's outer NodeCoordinator as LayoutState reads it: the node's measurable with its inner coordinator. */
interface OuterMeasurable : Measurable {
    fun getInner(): InnerMeasurable
}

/** The UI toolkit's inner coordinator as LayoutState reads it: its lookahead measurable. */
open class InnerMeasurable(@JvmField val lookahead: Measurable)

object NodeChecks {
    /** Whether the node takes part in a lookahead pass (it has a lookahead root). */
    @JvmStatic fun usesLookahead(node: LayoutTreeNode) = node.lookaheadRoot != null
}

object NodeOwners {
    @JvmStatic fun requireOwner(node: LayoutTreeNode): Any =
        node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

/** The UI toolkit's OwnerSnapshotObserver: the reads observer and what a change of a lookahead measure's reads does. */
class OwnerObserver {
    @JvmField val observer = ObserverRegistry()
    @JvmField val measureCallback: Function1<Any?, Unit> = { node -> (node as LayoutTreeNode).layoutState.lookaheadMeasurePending = true }
}

/** The UI toolkit's TailModifierNode: the last node of a chain, with its coordinator. */
class TailNode : State() {
    @JvmField var kindSet = 0
    @JvmField var coordinator: NodeCoordinator? = null
}

/** The UI toolkit's UsageByParent: how the parent used a child in its last measure. */
enum class UsageByParent { InMeasureBlock, InLayoutBlock, NotUsed }

/** The UI toolkit's AlignmentLine: a line (a baseline) that a layout reports a position for. */
open class AlignmentLine

/** The UI toolkit's AlignmentLines of a node: positions by line and when they were read. */
class AlignmentLines {
    @JvmField var usedDuringMeasurement = false
    @JvmField var usedDuringLayout = false
    @JvmField var dirty = true
    @JvmField val alignmentLineMap = HashMap<Any?, Int>()
}

/** The UI toolkit's MeasurePassDelegate: the node's layout flags, alignment lines and inner coordinator. */
open class MeasurePassDelegate {
    @JvmField val alignmentLines = AlignmentLines()
    @JvmField var duringAlignmentQuery = false
    @JvmField var delegate: NodeLayoutDelegate? = null
    @JvmField var layoutPending = false
    @JvmField var layoutPendingForAlignment = false
    @JvmField var measuredByParent = UsageByParent.NotUsed
    @JvmField var placed = false
    @JvmField var inner: NodeCoordinator? = null

    fun getInnerCoordinator(): PlacementCoordinator = inner ?: throw IllegalStateException("no inner coordinator")

    /** Places the children through the inner coordinator's measure result and takes its alignment lines. */
    fun layoutChildren() {
        val result = inner?.measureResult ?: return
        result.applyTo()
        alignmentLines.alignmentLineMap.clear()
        result.attributes?.forEach { (line, position) -> if (position is Int) alignmentLines.alignmentLineMap[line] = position }
        alignmentLines.dirty = false
        layoutPending = false
        layoutPendingForAlignment = false
    }

    fun onNodePlaced() {
        placed = true
        if (layoutPending) layoutChildren()
    }
}

/** The UI toolkit's NodeCoordinator as placing for an alignment query marks it. */
open class PlacementCoordinator : Placeable() {
    @JvmField var isPlacingForAlignment = false
}

/** The UI toolkit's lookahead delegate as a measure result places through it: its placement scope. */
open class ChildWrapper(@JvmField val scope: Placer)

open class LookaheadBase(scope: Placer) : ChildWrapper(scope)

/** The UI toolkit's LookaheadDelegate of a coordinator: the lookahead measure result and its alignment lines. */
class LookaheadDelegate(@JvmField val coordinator: NodeCoordinator) : LookaheadBase(Placer(0, coordinator)) {
    @JvmField var measureResult: LayoutResult? = null

    fun getAlignmentLine(line: AlignmentLine): Int = measureResult?.attributes?.get(line) as? Int ?: Int.MIN_VALUE
}

/** The UI toolkit's HitTestSource: pointer input or semantics hit testing of layout nodes. */
interface HitTestSource {
    fun shouldHitTestChildren(node: ComposeNode): Boolean
    fun childHitTest(node: ComposeNode, pointer: Long, result: HitTestResult, hitDepth: Int, isInLayer: Boolean)
    fun interceptsOutOfBounds(result: HitTestResult, node: ComposeNode): Boolean
}

/** The UI toolkit's HitTestResult: the packed distance (HitDistance) of each hit; size is the current depth. */
class HitTestResult {
    @JvmField var size = 0
    @JvmField val distances = ArrayList<Long>()

    /** The nearest hit below the current depth; infinitely far when there is none. */
    fun findBestHitDistance(): Long {
        var best = HitDistance.pack(Float.POSITIVE_INFINITY, false, false)
        for (i in size until distances.size) if (HitDistance.distance(distances[i]) < HitDistance.distance(best)) best = distances[i]
        return best
    }
}

/** The UI toolkit's DistanceAndFlags: a hit's distance (high 32 bits) with its in-layer (bit 0) and expanded-bounds (bit 1) flags. */
object HitDistance {
    @JvmStatic fun pack(distance: Float, inLayer: Boolean, inExpandedBounds: Boolean): Long =
        (distance.toRawBits().toLong() shl 32) or (if (inLayer) 1L else 0L) or (if (inExpandedBounds) 2L else 0L)
    @JvmStatic fun distance(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun isInLayer(packed: Long): Boolean = packed and 1L != 0L
    @JvmStatic fun isInExpandedBounds(packed: Long): Boolean = packed and 2L != 0L
}

/** The UI toolkit's rulers block of a measure result. */
interface ScopedAction : Function1<Any?, Unit>

/** The UI toolkit's Paint as a coordinator sets it up; AndroidPaint is one. */
interface DrawPaint {
    fun setColorLong2(value: Long)
    fun setStrokeWidth2(value: Float)
    fun setStyleCode(value: Int)
    fun setColorLong(value: Long) = setColorLong2(value)
}
