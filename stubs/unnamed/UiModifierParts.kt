// Stand-ins for the UI toolkit's small parts that the app's modifier elements and restart lambdas call (Dp helpers, node invalidation...).
package unnamed

/** The toolkit's Dp helpers as the offset element calls them on raw values. */
object Dimension {
    @JvmStatic fun same(a: Float, b: Float): Boolean = DpValue.areEqual(a, b)
    @JvmStatic fun format(value: Float): String = DpValue(value).toString()
}

/** The toolkit's LayoutNode invalidation: a modifier node's layout node, measured and placed again. */
object NodeTree {
    @JvmStatic fun invalidator(node: State): ComposeNode = NodeUtils.requireLayoutNode(node)
}

/** LayoutNode.requestRelayout: asks the host view for a new layout pass. */
fun ComposeNode?.invalidate(forceRequest: Boolean) {
    var n = this ?: return
    while (n.parent != null) n = n.parent
    n.owner?.requestLayout()
}

/** OffsetNode's x, y and rtlAware under the names its element writes. */
var LayoutMeasurePolicy.offset: Float get() = cornerRadius
    set(v) { cornerRadius = v }
var LayoutMeasurePolicy.alongEdge: Float get() = alpha
    set(v) { alpha = v }
var LayoutMeasurePolicy.inverse: Boolean get() = isOpaque
    set(v) { isOpaque = v }

/** The toolkit's EnterExitState: where AnimatedVisibility's content is. */
enum class EnterExitState { PreEnter, Visible, PostExit }

/** The toolkit's Transition.Segment: a change from one state to another. */
class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?) {
    fun matches(initial: Any?, target: Any?): Boolean = initial == initialState && target == targetState
}

/** The toolkit's Fade and Slide parts of a transition, by their animation spec. */
class PrimaryEffect(@JvmField val animationSpec: Any?)
class SecondaryEffect(@JvmField val animationSpec: Any?)

/** The toolkit's TransitionData: the effects of an enter or exit transition. */
class TransitionData(@JvmField val primaryEffect: PrimaryEffect?, @JvmField val secondaryEffect: SecondaryEffect?)
class EnterTransition(@JvmField val data: TransitionData)
class ExitTransition(@JvmField val data: TransitionData)

/** The toolkit's modifier node that holds one value; a changed value lays its layout node out again. */
open class ValueNode : State() {
    @JvmField var value: NodeValue? = null

    fun onValueChanged() = layoutNode.invalidate(false)
}

/** The toolkit's focus owner of a host view: the focus requesters registered with it. */
class FocusHost {
    @JvmField val requesters = LinkedHashSet<Action>()
    @JvmField var focused: Action? = null

    fun register(requester: Action, focusable: Boolean) {
        if (focusable) requesters.add(requester) else requesters.remove(requester)
    }

    companion object {
        private val hosts = java.util.WeakHashMap<OwnerView, FocusHost>()
        @JvmStatic fun of(view: OwnerView): FocusHost = synchronized(hosts) { hosts.getOrPut(view) { FocusHost() } }
    }
}

/** The toolkit's NodeCoordinator: a layout node's measuring and placing level (focus elements reach the node's focus host through it). */
open class NodeCoordinator(@JvmField val layoutNode: ComposeNode?) : PlacementCoordinator(), LayoutScope, Measurable {
    val host: FocusHost?
        get() {
            var n = layoutNode ?: return null
            while (n.parent != null) n = n.parent
            return n.owner?.let { FocusHost.of(it) }
        }

    /** The layout node whose content this coordinator measures and places. */
    @JvmField val composeNode: ComposeNode? = layoutNode
    @JvmField var isShallowPlacing = false
    @JvmField val placementScope = Placer(0, this)
    @JvmField var zIndex = 0f
    var measurementConstraints = 0L
    var measureResult: LayoutResult? = null
        set(value) {
            field = value
            if (value != null) {
                width = value.width
                height = value.height
            }
        }

    // The stand-in host keeps one coordinator per node: the first one made is the node's inner coordinator.
    init { layoutNode?.layoutDelegate?.measurePass?.let { if (it.inner == null) it.inner = this } }

    open fun getAlignmentLine(line: AlignmentLine): Int = measureResult?.attributes?.get(line) as? Int ?: Int.MIN_VALUE
    open fun getModifierNode(): LookaheadBase? = null
    open fun getLayoutState(): State? = null
    open fun ensureChildWrapper() {}

    /** A coordinator with no content of its own keeps its size. */
    open fun measureAt(constraints: Long): Placeable {
        measurementConstraints = constraints
        return this
    }

    override fun measure(constraints: Long): Placeable = measureAt(constraints)

    /** After a measure the node's children and alignment lines are laid out again. */
    open fun onMeasured() {
        val pass = layoutNode?.layoutDelegate?.measurePass ?: return
        pass.layoutPending = true
        pass.alignmentLines.dirty = true
    }

    open fun draw(pos: Long, zIndex: Float, layerBlock: Function1<*, *>?) = placeSelf(pos, zIndex, layerBlock, null)

    fun placeSelf(pos: Long, zIndex: Float, layerBlock: Function1<*, *>?, layer: Any?) {
        placeAt((pos shr 32).toInt(), pos.toInt())
        this.zIndex = zIndex
    }

    open fun hitTestNode(source: HitTestSource, pointer: Long, result: HitTestResult, hitDepth: Int, isInLayer: Boolean) {}

    fun isPointerInBounds(pointer: Long): Boolean {
        val x = Float.fromBits((pointer shr 32).toInt())
        val y = Float.fromBits(pointer.toInt())
        return x >= 0f && y >= 0f && x < width && y < height
    }

    /** The least touch target: 48 dp square, packed as a size (width in the high 32 bits). */
    fun getTouchTargetSize(): Long {
        val side = (48f * getDensity()).toRawBits().toLong() and 0xffffffffL
        return (side shl 32) or side
    }

    /** How far the pointer lies outside the bounds, when it is within the touch target around them; else infinity. */
    fun distanceInTouchTarget(pointer: Long, touchTarget: Long): Float {
        val extraX = maxOf(0f, Float.fromBits((touchTarget shr 32).toInt()) - width) / 2f
        val extraY = maxOf(0f, Float.fromBits(touchTarget.toInt()) - height) / 2f
        if (extraX == 0f && extraY == 0f) return Float.POSITIVE_INFINITY
        val x = Float.fromBits((pointer shr 32).toInt())
        val y = Float.fromBits(pointer.toInt())
        val dx = maxOf(0f, -x, x - width)
        val dy = maxOf(0f, -y, y - height)
        return if (dx <= extraX && dy <= extraY) kotlin.math.sqrt(dx * dx + dy * dy) else Float.POSITIVE_INFINITY
    }

    override fun getDensity(): Float = layoutNode?.getDensity() ?: 1f
    override fun getFontScale(): Float = layoutNode?.getFontScale() ?: 1f
    override fun getLayoutDirection(): DirectionMode = layoutNode?.layoutDirection ?: DirectionMode.Ltr

    override fun minIntrinsicWidth(height: Int): Int =
        layoutNode?.measurePolicy?.minIntrinsicWidth(this, layoutNode.getChildMeasurables(), height) ?: 0
    override fun maxIntrinsicWidth(height: Int): Int =
        layoutNode?.measurePolicy?.maxIntrinsicWidth(this, layoutNode.getChildMeasurables(), height) ?: 0
    override fun minIntrinsicHeight(width: Int): Int =
        layoutNode?.measurePolicy?.minIntrinsicHeight(this, layoutNode.getChildMeasurables(), width) ?: 0
    override fun maxIntrinsicHeight(width: Int): Int =
        layoutNode?.measurePolicy?.maxIntrinsicHeight(this, layoutNode.getChildMeasurables(), width) ?: 0
}

/** The toolkit's Indication and Role as toggleable elements hold them (no members are called). */
interface IndicationProvider
interface AccessRole

/** The toolkit's invalidateSemantics: the stand-in reads semantics on demand, so the host view is drawn again. */
object Invalidations {
    @JvmStatic fun invalidate(node: State) {
        var n = node.layoutNode ?: return
        while (n.parent != null) n = n.parent
        n.owner?.invalidate()
    }
}

/** The toolkit's ToggleableNode: its interaction source, indication, role and enabled flag. */
class ToggleableNode(
    @JvmField var interactionSource: InteractionTracker,
    @JvmField var indication: IndicationProvider,
    @JvmField var role: AccessRole,
    @JvmField var enabled: Boolean,
) : State() {
    /** Enabled or not changes what the node's layout node shows: it is laid out again. */
    fun onEnabledChanged() = layoutNode.invalidate(false)
}

/** The toolkit's expanded or collapsed state of an expandable part. */
enum class ExpansionState { Expanded, Collapsed }

/** The toolkit's AnimationSpec<Float> as expansion animations take it (no members are called). */
interface MotionSpec

/** Animatable<Float>: the stand-in host has no frame clock, so animateTo reaches its target at once. */
class ValueAnimation(initialValue: Float, @JvmField val converter: Any?) {
    @JvmField val valueState: MutableState = SnapshotState(initialValue)

    suspend fun animateTo(target: Float, spec: MotionSpec) = valueState.setValue(target)
}

/** The toolkit's derivedStateOf: a state whose value is the block's, read anew each time. */
object StateObservers {
    @JvmStatic fun observe(block: () -> Any?): ValueState = ValueState { block() }
}

/** The toolkit's state that a disposable effect tracks (TooltipState): told when the effect leaves. */
interface TrackedState {
    fun onDispose()
}

/** The disposable effect result over a tracked state: dispose hands on to the state. */
class StateDisposer(@JvmField val source: TrackedState, @JvmField val kind: Byte) : DisposeHandle {
    override fun dispose() = source.onDispose()
}

/** The toolkit's Divider: a line of the thickness across the width (horizontal) or the height (vertical). */
object Dividers {
    /** HorizontalDivider(modifier, thickness, color) as SwitchLambda calls it. */
    @JvmStatic fun divider(modifier: Modifier3?, thickness: Float, color: Long, composer: ComposerScope, changed: Int, defaults: Int) =
        line(true, modifier, thickness, color, composer, defaults)

    @JvmStatic fun line(horizontal: Boolean, modifier: Modifier3?, thickness: Float, color: Long, composer: ComposerScope, defaults: Int) {
        val base = if (defaults and 1 != 0 || modifier == null) EmptyModifier.INSTANCE else modifier
        val size = if (defaults and 2 != 0) 1f else thickness
        val paint = if (defaults and 4 != 0) AppTheme.colors(composer).outlineVariant else color
        // Filled along its axis (the size's 0 there keeps the filled minimum), thickness across.
        val sized = if (horizontal) LayoutModifiers.sizeRange(base.then(LayoutModifiers.fillHorizontal), 0f, size)
        else LayoutModifiers.sizeRange(base.then(LayoutModifiers.fillVertical), size, 0f)
        LayoutBox.render(UiElements.background(sized, paint, null), composer, 0)
    }
}

/** The toolkit's VerticalDivider(modifier, thickness, color), with HorizontalDivider's defaults. */
object SecondaryRenderer {
    @JvmStatic fun render(modifier: BindingTarget?, thickness: Float, color: Long, composer: ComposerScope, changed: Int, defaults: Int) =
        Dividers.line(false, modifier, thickness, color, composer, defaults)
}

/** A text of a string resource in a colour (the restarted composable of ForwardingFunction2). */
object ContentComposables {
    @JvmStatic fun render(textId: Int, color: Long, composer: ComposerScope, changed: Int) {
        val style = TextStyleSpec.copy(TextStyleSpec.DEFAULT, color, 0L, null, null, null, null, 0L, 0L, null, 0xfe)
        BasicTexts.basicText(StringResources.get(textId, composer), EmptyModifier.INSTANCE, style, Int.MAX_VALUE, composer)
    }
}

/** The composer's updateChangedFlags under another name. */
object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = CoroutineUtilsKt.updateChangedFlags(flags)
}

/** The toolkit's Column as the stand-ins below lay their children out. */
object Columns {
    @JvmStatic fun column(modifier: Modifier3, composer: ComposerScope, content: () -> Unit) {
        composer.startNode()
        if (composer.inserting) composer.createNode(NodeConstructors.DEFAULT) else composer.useNode()
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, ColumnLayout.measurePolicy(Arrangements.TOP, LayoutHelper.horizontalStart, composer, 0))
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier)
        content()
        composer.end(true)
    }

    /** A lazy list as the stand-in host shows it: the content adds its items to a ListBuilder, then each is composed in order, in the item scope. */
    @JvmStatic fun lazyColumn(modifier: Modifier3, content: Function1<Any?, *>, composer: ComposerScope) {
        val rows = ListBuilder()
        content.invoke(rows)
        column(modifier, composer) {
            for (i in rows.keys.indices) {
                composer.startMovableGroup(-7, rows.keys[i])
                ListBuilder.compose(rows.contents[i], LazyItemScope, composer)
                composer.endGroup(false)
            }
        }
    }
}

/** Style values that a clickable container and a lazy list take and the stand-ins do not read (no members are called). */
interface ConfigA
interface ConfigB
interface ConfigC
interface ConfigD
interface Scheduler
interface ContextZero
interface LayoutOption

/** The toolkit's lazy layout item provider: an item's value, key, content and entry at an index. */
interface IndexedProvider {
    fun valueAt(index: Int): Any?
    fun keyAt(index: Int): Any?
    fun itemAt(index: Int): Any?
    fun entryAt(index: Int): Any?
}

/** The receiver scope of a composed modifier (no members are called). */
interface UiScope

enum class ScrollOrientation { Vertical, Horizontal }

/** A scroll set-up: its orientation (a state) and the scroll state in force. */
class ScrollSetup(@JvmField val orientation: ValueState, @JvmField val scrollState: ScrollSource)

fun interface ScrollSource {
    fun current(): ScrollPosition
}

/** kotlinx.coroutines' ThreadContextElement: sets its thread-local state for a coroutine and gives the value it replaced. */
interface ThreadBoundElement : kotlin.coroutines.CoroutineContext.Element {
    fun captureValue(): Any?
}

/** kotlinx.coroutines' ThreadState: the values that the context's thread-bound elements replaced, paired with those elements. */
class ThreadStateHolder(@JvmField val context: ContextMap, size: Int) {
    @JvmField val values = arrayOfNulls<Any>(size)
    @JvmField val elements = arrayOfNulls<ThreadBoundElement>(size)
    @JvmField var index = 0
}

/** A coroutine context as ThreadState holds it. */
interface ContextMap : kotlin.coroutines.CoroutineContext

/** A holder of the last value sent (signal) and of the listeners registered while an effect is in the composition. */
class SignalHolder(@JvmField val signal: MutableState) {
    @JvmField val listeners = ArrayList<Function1<Any?, Any?>?>()
}

/** The disposable effect result of a registered listener (kind 7): dispose removes it from the holder. */
class ActionTransform(@JvmField val holder: SignalHolder, @JvmField val listener: Function1<Any?, Any?>?, @JvmField val kind: Byte) : DisposeHandle {
    override fun dispose() {
        holder.listeners.remove(listener)
    }
}

/** The toolkit's FontFamily as the font resolver takes it (FontFamilyKey extends it). */
abstract class FontFamilySpec

/** A generic font family by its system name ("sans-serif", "serif", "monospace"...). */
class ResourceFontFamily(@JvmField val name: String) : FontFamilySpec()

/** A font family that holds its loaded typeface (Typeface as a family). */
class ProvidedFamily(@JvmField val result: TypefaceResult) : FontFamilySpec()

/** The toolkit's PlatformTypefaces: the system default typeface or a named one, at a weight and style (1: italic). */
interface FontLoader {
    fun loadDefault(weight: FontWeight, style: Int): android.graphics.Typeface
    fun loadResource(family: ResourceFontFamily, weight: FontWeight, style: Int): android.graphics.Typeface
}

/** The toolkit's PlatformResolveInterceptor: the weight added to each request (0 or Int.MAX_VALUE: none). */
class FontConfig(@JvmField val extraWeight: Int)

/** The toolkit's TypefaceRequest: the cache key of a typeface. */
data class TypefaceKey(@JvmField val family: FontFamilySpec?, @JvmField val weight: FontWeight, @JvmField val style: Int, @JvmField val flags: Int)

/** The toolkit's TypefaceRequestCache: a lock and an LRU map of typefaces by request. */
open class TypefaceCache {
    @JvmField val lock = Any()
    @JvmField val map: Any = LruMap(16)
}

/** The toolkit's TypefaceResult.Immutable: a loaded typeface, which may be cached. */
class TypefaceHolder(typeface: android.graphics.Typeface?) : TypefaceResult(typeface, 0) {
    @JvmField val cacheable = true
}

/** The toolkit's FontFamily.Resolver as the font state holds it. */
interface TypefaceProvider : LoaderRef

/** A part of a coroutine context (Dispatchers.Default as Flows.Default). */
interface ContextPart : kotlin.coroutines.CoroutineContext.Element

object ContextOps {
    @JvmStatic fun combine(first: kotlin.coroutines.CoroutineContext, second: kotlin.coroutines.CoroutineContext) = first.plus(second)
}

object Threads {
    @JvmField val IO: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

/** Dispatchers.Default as a context part. */
class DefaultContextPart : ContextPart, kotlin.coroutines.CoroutineContext.Element by (kotlinx.coroutines.Dispatchers.Default as kotlin.coroutines.CoroutineContext.Element)

/** Material's SheetState: hidden, partly or fully expanded (the stand-in host has no drags, so only calls change it). */
class SheetStateHolder(@JvmField val skipPartiallyExpanded: Boolean) {
    @JvmField var value = if (skipPartiallyExpanded) 1 else 2 // 0 hidden, 1 expanded, 2 partially expanded

    fun hide() { value = 0 }
    fun expand() { value = 1 }
    fun partialExpand() { value = if (skipPartiallyExpanded) 1 else 2 }
}

/** The coroutine scope that a sheet's callbacks are remembered with (no members are called). */
interface ScopeRef

/** WindowInsets as a sheet pads its content by them (dp). */
class InsetValues(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** Modifier.widthIn(max = value) (kind 0): the content is at most value dp wide. */
class FloatModifierElement(@JvmField val value: Float, @JvmField val kind: Byte) : NodeElement<FloatModifierElement.MaxWidthNode>() {
    override fun newVisitor() = MaxWidthNode().also { visit(it) }
    override fun visit(node: MaxWidthNode) { node.maxWidth = value }

    class MaxWidthNode : State(), LayoutModifier {
        @JvmField var maxWidth = Float.NaN

        override fun measure(scope: LayoutScope, measurable: Measurable, constraints: Long): LayoutResult {
            val max = if (maxWidth.isNaN()) ConstraintsUtils.maxWidth(constraints) else minOf(ConstraintsUtils.maxWidth(constraints), scope.roundToPx(maxWidth))
            val placeable = measurable.measure(ConstraintsUtils.create(minOf(ConstraintsUtils.minWidth(constraints), max), max,
                ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints)))
            return scope.layout(placeable.width, placeable.height, java.util.Collections.EMPTY_MAP) { placer ->
                Placer.placeRelative(placer as Placer, placeable, 0, 0)
                Unit
            }
        }
    }
}

/** The sheet's draggable anchors on its state (kind 2): the stand-in host has no drags, so the element only carries the state. */
class StateModifierElement(@JvmField val state: SheetStateHolder, @JvmField val kind: Byte) : TagItem

/** The drag handle's tap: hides the sheet and asks to dismiss it. */
class DismissCallback(@JvmField val state: SheetStateHolder, @JvmField val onDismissRequest: Function0<*>, @JvmField val scope: ScopeRef?) : Function0<Unit> {
    override fun invoke() {
        state.hide()
        onDismissRequest.invoke()
    }
}

/** The drag handle's semantics: dismiss, and expand or collapse by the state (collapse only when a partial state exists). */
class SheetSemanticsAction(
    @JvmField val skipPartiallyExpanded: Boolean, @JvmField val state: SheetStateHolder, @JvmField val dismissDescription: String,
    @JvmField val expandDescription: String, @JvmField val collapseDescription: String, @JvmField val onDismissRequest: Function0<*>,
    @JvmField val scope: ScopeRef?,
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        val properties = receiver as PropertyReceiver
        properties.set(PropertyKey("Dismiss"), LabeledAction(dismissDescription, DismissCallback(state, onDismissRequest, scope)))
        if (state.value == 2) properties.set(PropertyKey("Expand"), LabeledAction(expandDescription, { state.expand(); true }))
        else if (state.value == 1 && !skipPartiallyExpanded) properties.set(PropertyKey("Collapse"), LabeledAction(collapseDescription, { state.partialExpand(); true }))
    }
}

/** The bottom sheet's layout parts: its drag handle's box. */
object SheetLayouts {
    @JvmField val FLAGS = 0

    @JvmStatic fun box(modifier: Modifier3, content: ComposableLambda, composer: ComposerScope, changed: Int) =
        Columns.column(modifier, composer) { content.invoke(composer, 0) }
}
