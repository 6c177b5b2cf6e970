// Stand-in for the UI toolkit's layout internals that lazy layouts and subcomposition use: placed items and slot lookups.
package unnamed

/** A measured item: its width (x) and height (y), and where it was placed. */
class Item(@JvmField val x: Int, @JvmField val y: Int) {
    @JvmField var left = 0
    @JvmField var top = 0
}

/** The placement scope of items: places each at a position and keeps them in order. */
class Grid {
    @JvmField val placed = ArrayList<Item>()

    companion object {
        @JvmStatic fun place(grid: Grid, item: Item, x: Int, y: Int) {
            item.left = x
            item.top = y
            grid.placed.add(item)
        }
    }
}

/** The measured items of a layout pass, the space they align in and the layout whose alignment places them. */
class VectorData(
    @JvmField val verticalItems: Array<Item?>, @JvmField val horizontalItems: Array<Item?>,
    @JvmField val extentX: Int, @JvmField val extentY: Int, @JvmField val originX: Int, @JvmField val originY: Int,
    @JvmField val layout: BoxMeasurePolicy
)

/** A recompose scope: valid until its composition drops it. */
class RecompositionScope {
    @JvmField var valid = true
    fun isValid() = valid
}

/** The state of one subcomposed node: its composition scope, its composition and whether it must be composed again. */
class SlotNodeState(@JvmField var scope: RecompositionScope?) {
    @JvmField var forceRecompose = false
    @JvmField var composition: SlotComposition? = null
}

/** The composition of a slot's content into its node. */
class SlotComposition(@JvmField val composer: ComposerScope, @JvmField var content: (Any?, Any?) -> Any?) {
    fun recompose() = composer.compose(content)
}

/** MutableScatterMap. */
class SlotMap {
    private val map = HashMap<Any?, Any?>()
    fun get(key: Any?) = map[key]
    fun set(key: Any?, value: Any?) {
        map[key] = value
    }
    fun remove(key: Any?) = map.remove(key)
    fun containsKey(key: Any?) = map.containsKey(key)
}

/** MutableVector: content and the size in use. */
class SlotList {
    @JvmField var content = arrayOfNulls<Any?>(16)
    @JvmField var size = 0
    fun add(item: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
        return true
    }
    fun indexOf(item: Any?) = (0 until size).firstOrNull { content[it] == item } ?: -1
}

/** A list view of a SlotList (MutableVector.asMutableList). */
class ChildrenView(@JvmField val items: SlotList) : AbstractList<Any?>() {
    override val size get() = items.size
    override fun get(index: Int) = items.content[index]
}

class DelegateFlags {
    @JvmField var childDelegatesDirty = false
}

/** A child's measure pass delegate: the child as its parent measures it. */
class ChildDelegate(private val node: ComposeNode) : Measurable {
    @JvmField val flags = DelegateFlags()
    override fun measure(constraints: Long) = node.outer().measure(constraints)
    override fun getParentData() = ComposeNode.Level(node, 0).parentData
    override fun minIntrinsicWidth(height: Int) = ComposeNode.Level(node, 0).minIntrinsicWidth(height)
    override fun maxIntrinsicWidth(height: Int) = ComposeNode.Level(node, 0).maxIntrinsicWidth(height)
    override fun minIntrinsicHeight(width: Int) = ComposeNode.Level(node, 0).minIntrinsicHeight(width)
    override fun maxIntrinsicHeight(width: Int) = ComposeNode.Level(node, 0).maxIntrinsicHeight(width)
}

/** The lookahead (approach) pass delegate of a node: one delegate per child, kept while the child is. */
class ApproachDelegate(private val node: ComposeNode) {
    private val delegates = HashMap<ComposeNode, ChildDelegate>()
    fun childDelegates(): List<Any?> {
        delegates.keys.retainAll(node.children.toSet())
        val list = SlotList()
        node.children.forEach { list.add(delegates.getOrPut(it) { ChildDelegate(it) }) }
        return ChildrenView(list)
    }
}

class NodeDelegate(node: ComposeNode) {
    @JvmField val approachDelegate = ApproachDelegate(node)
}

/** Rulers of a layout (none are set by the stand-in). */
class LayoutRulers

/** SubcomposeMeasureScope: composes the content of a slot and hands back its measurables. */
interface SubcompositionScope {
    fun subcompose(content: (Any?, Any?) -> Any?, slotId: Any?): List<*>
}

/** The measure scope of a subcompose layout, with the Density conversions under the names callers use. */
interface MeasurementScope : LayoutScope {
    fun toPxFromDp(dp: Float): Float
    fun fontSizeOf(fontSize: Int): Float
    fun toDpFromFloat(px: Float): Long
    fun toDpFromPx(px: Long): Float
    fun toPxFromSp(sp: Long): Long
    fun toSpFromDp(px: Float): Float
    fun toSpFromPx(px: Long): Float
    fun toSpFromFloat(v: Float): Long
    fun toDpFromSp(sp: Long): Float
    fun roundToInt(v: Long): Int
    fun toIntPx(v: Float): Int
    fun composeWithoutAlignment(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any?) -> Any?): LayoutResult
    fun composeSlot(width: Int, height: Int, alignmentLines: Map<*, *>, key: Key?, placementBlock: (Any?) -> Any?): LayoutResult
    fun composeDefault(width: Int, height: Int, rulers: LayoutRulers?, rulerValueMapping: LambdaDispatcher?, placementBlock: PlacementAction): LayoutResult
}

/** The parent's measure scope: density, font scale and direction of the current pass. TextUnits are sp floats in the low 32 bits. */
class SlotMeasureScope : MeasurementScope {
    @JvmField var density = 1f
    @JvmField var fontScale = 1f
    @JvmField var layoutDirection = DirectionMode.Ltr
    @JvmField var lookingAhead = false

    private fun sp(value: Float) = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
    private fun spValue(sp: Long) = java.lang.Float.intBitsToFloat(sp.toInt())

    override fun getDensity() = density
    override fun getFontScale() = fontScale
    override fun getLayoutDirection() = layoutDirection
    override fun isLookingAhead() = lookingAhead
    override fun toPxFromDp(dp: Float) = dp * density
    override fun fontSizeOf(fontSize: Int) = fontSize / density
    override fun toDpFromFloat(px: Float) = sp(px / (density * fontScale))
    override fun toDpFromPx(px: Long) = spValue(px) * fontScale
    override fun toPxFromSp(sp: Long): Long {
        val w = java.lang.Float.intBitsToFloat((sp ushr 32).toInt()) * density
        val h = java.lang.Float.intBitsToFloat(sp.toInt()) * density
        return (java.lang.Float.floatToRawIntBits(w).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(h).toLong() and 0xffffffffL)
    }
    override fun toSpFromDp(px: Float) = px / density
    override fun toSpFromPx(px: Long) = spValue(px) * fontScale * density
    override fun toSpFromFloat(v: Float) = sp(v / fontScale)
    override fun toDpFromSp(sp: Long) = spValue(sp) * fontScale
    override fun roundToInt(v: Long) = Math.round(toSpFromPx(v))
    override fun toIntPx(v: Float) = roundToPx(v)
    override fun composeWithoutAlignment(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any?) -> Any?) =
        layout(width, height, alignmentLines, placementBlock)
    override fun composeSlot(width: Int, height: Int, alignmentLines: Map<*, *>, key: Key?, placementBlock: (Any?) -> Any?) =
        layout(width, height, alignmentLines, placementBlock)
    override fun composeDefault(width: Int, height: Int, rulers: LayoutRulers?, rulerValueMapping: LambdaDispatcher?, placementBlock: PlacementAction) =
        layout(width, height, emptyMap<Any, Any>(), placementBlock)
}

/** A subcompose layout's state: slots by id under its root node, the node states, and the approach (lookahead) pass bookkeeping. */
open class LookupRegistry(@JvmField val root: ComposeNode, @JvmField val scope: SlotMeasureScope) {
    @JvmField val keyIndex = HashMap<Any?, ComposeNode>()
    @JvmField val entryIndex = HashMap<ComposeNode, SlotNodeState>()
    @JvmField val slotIdToNode = SlotMap()
    @JvmField val approachChildren = SlotMap()
    @JvmField val intermediateNodes = SlotMap()
    @JvmField val approachSlotIds = SlotList()
    @JvmField val nodeStates: MutableMap<ComposeNode, SlotNodeState> = entryIndex
    @JvmField var currentIndex = 0
    @JvmField var approachIndex = 0
    @JvmField var precomposedCount = 0

    /** Makes a node for the slot at the end of the root's children and composes the content into it. */
    fun precompose(slotId: Any?, content: (Any?, Any?) -> Any?, force: Boolean) {
        val node = ComposeNode()
        node.parent = root
        root.children.add(node)
        keyIndex[slotId] = node
        intermediateNodes.set(slotId, node)
        precomposedCount++
        subcomposeNode(node, slotId, force, content)
    }

    fun createMeasurables(slotId: Any?): List<*> = (intermediateNodes.get(slotId) as ComposeNode?)?.getChildMeasurables() ?: emptyList<Any>()

    /** Moves the child at from to the end of the root's children (count is their number). */
    fun moveToEnd(from: Int, count: Int) {
        if (from < count - 1) root.children.add(root.children.removeAt(from))
    }

    /** Drops the states of nodes that left the root. */
    fun syncState() {
        nodeStates.keys.retainAll(root.children.toSet())
    }

    fun subcomposeNode(node: ComposeNode, slotId: Any?, force: Boolean, content: (Any?, Any?) -> Any?) {
        val state = nodeStates.getOrPut(node) { SlotNodeState(RecompositionScope()) }
        val composition = state.composition ?: SlotComposition(ComposerScope(node, root.locals), content).also { state.composition = it }
        composition.content = content
        composition.recompose()
        state.forceRecompose = false
    }

    /** Activates (or deactivates) a node's composition; an active one is composed again. */
    fun updateState(state: SlotNodeState, active: Boolean) {
        state.scope?.valid = active
        if (active) state.composition?.recompose()
    }
}
