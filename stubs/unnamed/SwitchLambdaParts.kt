// Stand-ins for the toolkit and runtime internals that SwitchLambda and ComposableContentLambda (merged lambdas) reach: layout boxes, movable content, job parents, header copying, snapshot observers.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A suspended waiter's resume slot (kotlinx-coroutines): clearing it drops the handle that the waiter holds. */
open class ResumeTarget {
    @Volatile @JvmField var handle: Any? = null
    open fun clearHandle(cause: Throwable?) { handle = null }
    companion object {
        @JvmField val updater: AtomicReferenceFieldUpdater<ResumeTarget, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ResumeTarget::class.java, Any::class.java, "handle")
    }
}

/** The waiter that a resume target belongs to. */
interface ResumeWaiter

/** A channel whose undelivered elements go to a handler. */
interface ElementChannel

/** The UI toolkit's Constraints as a boxed value. */
class Constraints(@JvmField val constraints: Long)

/** Constraints arithmetic as the layout lambdas call it. */
object ConstraintHelper {
    /** Constraints.constrain: the given constraints bounded by the outer ones. */
    @JvmStatic fun fixed(outer: Long, constraints: Long): Long = ConstraintsUtils.constrain(constraints, outer)
    @JvmStatic fun range(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = ConstraintsUtils.create(minWidth, maxWidth, minHeight, maxHeight)
}

/** The placement block of a layout lambda: places the measured child at the origin. */
class SizeLambda(@JvmField val placeable: Any?, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = Placer.placeRelative(p1 as Placer, placeable as Placeable, 0, 0)
}

/** A list item's scope: the modifier that fills the item. */
fun interface ListStyle { fun modify(modifier: Modifier3): Modifier3 }

/** LazyItemScope: the receiver of a lazy list's items; fillParentMaxWidth leaves the modifier as it is (the stand-in host fills no parent). */
object LazyItemScope : ListStyle, Receiver {
    override fun modify(modifier: Modifier3): Modifier3 = modifier
}

/** Modifier.testTag: the semantics tag (the stand-in host keeps no semantics tree). */
object TestTags {
    @JvmStatic fun tagged(modifier: Modifier3, tag: String): Modifier3 = modifier
}

/** CircularProgressIndicator: a box of 40 dp (the renderer is not rebuilt, so it draws nothing). */
object IconRenderer {
    @JvmStatic fun render(modifier: Modifier3?, color: Long, trackColor: Long, strokeCap: Int, strokeWidth: Float, composer: ComposerScope, changed: Int) {
        Spacers.spacer(composer, LayoutModifiers.sizeRange(modifier ?: EmptyModifier.INSTANCE, 40f, 40f))
    }
}

/** A Spacer: an empty layout node of the modifier's size. */
object Spacers {
    @JvmStatic fun spacer(composer: ComposerScope, modifier: Modifier3) {
        Columns.column(modifier, composer) {}
    }
}

/** TextRange.pack(start, end). */
object TextRangeUtils {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** Modifier.zIndex's node: the z-index that the placement reads. */
class Retry(@JvmField var zIndex: Float) : ZIndexSource { override fun zIndex() = zIndex }

/** A chip row's text label. */
class LabelItem(@JvmField val label: String)

/** Movable content: the composable items that it holds, composed where it is placed. */
class ContentHolder {
    @JvmField val items = ArrayList<Function3<Any?, Any?, Any?, Any?>>()
    fun render(renderable: Any?, composer: ComposerScope, changed: Int) {
        for (item in items) item.invoke(renderable, composer, 0)
    }
}

/** A Job as the flow-invariant check walks it: a scoped job's parent handle. */
interface CoroutineJob : kotlinx.coroutines.Job
interface ParentHandle { fun getParent(): CoroutineJob? }
abstract class ScopedJob : CoroutineJob { @Volatile @JvmField var parentHandle: ParentHandle? = null }
object Job {
    @JvmField val parentHandleOffset: Long = UnsafeAccess.UNSAFE.objectFieldOffset(ScopedJob::class.java.getDeclaredField("parentHandle"))
}

/** The collector of SafeCollector: the context that it collects in. */
class CheckedCollector(@JvmField val collectContext: ElementLookup)
/** A coroutine context read by key. */
class ElementLookup(@JvmField val context: kotlin.coroutines.CoroutineContext) {
    operator fun get(key: kotlin.coroutines.CoroutineContext.Key<*>): LabeledItem? = context[key] as? LabeledItem
}

/** The change notifier of a snapshot-state observer: a signal offered once per change. */
fun interface SignalSink { fun offer(value: Any?): Boolean }

/** A read-observation registration: the single object or the set that it watches, and the signal to raise. */
class ObserverRegistration(@JvmField val channel: SignalSink) {
    @JvmField val lock = Any()
    @JvmField var observedSingle: Any? = null
    @JvmField var observedSet: HashedSet? = null
}

/** A hash set laid out as the toolkit's ScatterSet: 8-slot groups of control bytes and the elements. */
class HashedSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

/** The snapshot that an apply notification comes from. */
interface StateSnapshot

/** An observer of applied changes: it queues the changed sets and posts one task to handle them. */
abstract class ChangeObserver(@JvmField val scheduler: android.os.Handler) {
    @JvmField val pendingChanges = AtomicReference<Any?>(null)
    private val claimed = java.util.concurrent.atomic.AtomicBoolean()
    fun tryClaim(): Boolean = claimed.compareAndSet(false, true)
    fun release() = claimed.set(false)
    abstract fun handleChanges()
}

/** The task that an observer posts: it takes the queued changes and handles them. */
class ChangeTask(@JvmField val observer: ChangeObserver, @JvmField val kind: Byte) : Runnable {
    override fun run() { observer.release(); observer.handleChanges() }
}

/** listOf(a, b) and listOf(a). */
object CollectionBuilders {
    @JvmStatic fun listOfAll(items: Array<Any?>): List<Any?> = items.toList()
    @JvmStatic fun listOfOne(item: Any?): List<Any?> = listOf(item)
}

/** A header list: appends all values of a name. */
interface HeaderSink { fun appendAll(name: String, values: List<*>) }
class HeaderWriter(@JvmField val headers: HeaderSink)
/** A request builder that takes one header value at a time. */
interface HeaderTarget { fun addHeader(name: String, value: String) }
/** The headers that may repeat (one line per value) when copied. */
object HeaderRules {
    @JvmField val repeatable: Set<String> = setOf("Set-Cookie", "Accept", "Cache-Control", "Via", "Warning", "Link")
}

/** A set of listeners to flags kept in a store. */
class ToggleRegistry(@JvmField val listeners: Set<ToggleListener>)
class ToggleListener(@JvmField val store: FlagStore)
class FlagStore {
    @JvmField val values = HashMap<Any?, Any?>()
    fun update(key: Any?, value: Boolean) { values[key] = value }
}

/** A pointer position as a boxed Offset. */
class OffsetHolder(@JvmField val offset: Long)

/** The anchored-draggable defaults that the anchor lambdas receive. */
interface AnchoredDraggableDefaults

/** A width from a packed size (the anchors of a draggable). */
fun interface WidthCalculator { fun compute(start: Int, width: Int): Long }

/** Arrangement.spacedBy's alignment (kind 18: Alignment.Start): the offset of content of a size in a layout direction. */
class Log2(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(size: Any?, direction: Any?): Any? = if (direction == DirectionMode.Rtl) size else 0
}

/** The pointer-input key of a modifier without keys. */
class PointerKey
object PointerKeys {
    @JvmField val none = PointerKey()
}

/** A text button's label tint. */
class StringAction(@JvmField val tint: Long)

/** A lazy list item's placement (Modifier.animateItem's specs) and the item scope that holds it. */
class ItemPlacement
class ListItemHolder(@JvmField val placement: ItemPlacement?)
class PlacementModifier(@JvmField val placement: ItemPlacement?) : TagItem

/** LocalContentColor as a surface provides it. */
class ElementOptionsState(@JvmField val color: Long)
object SurfaceColorKey {
    @JvmField val key = LocalKey { ElementOptionsState(ThemeKey.DEFAULT.colors.onSurface) }
}

/** The node setters by the names the merged lambdas use. */
object SetKeys {
    @JvmField val Measure: NodeSetter = NodeSetters.SET_MEASURE_POLICY
    @JvmField val Location: NodeSetter = NodeSetters.SET_LOCALS
    @JvmField val CompositeKey: NodeSetter = NodeSetters.SET_KEY_HASH
    @JvmField val Modifier: NodeSetter = NodeSetters.SET_MODIFIER
}

/** Modifier.padding(all), padding(start, top, end, bottom) and padding(horizontal, vertical), with the defaults masks (bit i: parameter i unset, 0 dp). */
object Paddings {
    @JvmStatic fun all(modifier: Modifier3, all: Float): Modifier3 = LayoutModifiers.paddingAll(modifier, all)
    @JvmStatic fun sides(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier3 =
        LayoutModifiers.paddingEach(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
    @JvmStatic fun symmetric(modifier: Modifier3, horizontal: Float, vertical: Float, mask: Int): Modifier3 =
        LayoutModifiers.paddingHorizontalVertical(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
}

/** FontStyle (0 normal, 1 italic). */
class FontStyleValue(@JvmField val value: Int)

/** The font family of emphasized text. */
object FontWeights {
    @JvmField val emphasized: FontFamily = FontFamily.Default
}

/** TextStyle.copy with only the font family given. */
object TextStyles {
    @JvmStatic fun copy(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long,
                        lineHeight: Long, unused: Any?, mask: Int): TextStyleSpec =
        TextStyleSpec.`create$default`(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, unused, mask)
}

/** The receivers of layout and animated content (ColumnScope, RowScope, AnimatedContentScope, LazyItemScope) as the merged lambdas cast them. */
interface ColumnItemScope
interface RowItemScope
interface ContentScope
interface ItemScope
interface Renderable

/** A composable lambda held for later: invoked with a receiver (or not), the composer and the changed flags. */
class ComposableFunction(@JvmField val key: Int, @JvmField val block: Any?) : Function2<Any?, Any?, Any?> {
    fun render(scope: Any?, item: Any?, composer: ComposerScope, changed: Int): Any? = when (val b = block) {
        is Function4<*, *, *, *, *> -> (b as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, item, composer, changed)
        else -> (b as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
    }
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    /** The body with a scope (ComposableBlock's column content). */
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
    /** The body without a scope argument (ComposableBlock's box content). */
    fun render(composer: ComposerScope, changed: Int): Any? = if (block is Function3<*, *, *, *>) invoke(null, composer, changed) else invoke(composer, changed)
}

/** rememberComposableLambda and PaddingValues-style padding. */
object ComposableLambdas {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any?, composer: ComposerScope): ComposableFunction {
        var held = composer.rememberedValue()
        if (held === SlotMarkers.empty || (held as ComposableFunction).block !== block) {
            held = ComposableFunction(key, block)
            composer.updateRememberedValue(held)
        }
        return held as ComposableFunction
    }
    @JvmStatic fun paddingValues(modifier: Modifier3, horizontal: Float, vertical: Float): Modifier3 = LayoutModifiers.paddingHorizontalVertical(modifier, horizontal, vertical)
}

/** Paddings of the Material components (PaddingValues: start, top, end, bottom in dp). */
class EdgePadding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** A button's shape as the theme gives it. */
class ButtonShape(@JvmField val shape: ShapeSpec)

/** An easing curve of an animation spec. */
fun interface EasingCurve { fun transform(fraction: Float): Float }

/** A packed animated value (an Offset, a Size) and the progress state of its animation. */
class TimeNanos(@JvmField val packed: Long)
class AnimationProgress(@JvmField val value: MutableState)

/** The pointer-input modifier of a key and its handler. */
object PointerModifiers {
    @JvmStatic fun pointerInput(modifier: Modifier3, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifier3 =
        PointerInputs.pointerInput(modifier, key, handler)
}

/** The interactions that a hover reads. */
class Interactions(@JvmField val source: InteractionTracker)

/** The state an interaction source reports (hovered or not). */
object PointerStates {
    @JvmStatic fun resolve(interactions: Interactions, composer: ComposerScope): MutableValueState {
        var state = composer.rememberedValue()
        if (state === SlotMarkers.empty) {
            state = SnapshotState(interactions.source.interactions.isNotEmpty())
            composer.updateRememberedValue(state)
        }
        return state as MutableValueState
    }
}

/** MutableState as the merged lambdas name it (every MutableState is one). */
interface MutableValueState : ValueState

/** IconButton(painter, contentDescription, onClick, modifier, tint). */
object IconButton {
    @JvmStatic fun show(painter: IconPainter, label: String?, onClick: Function0<*>, modifier: Modifier3?, tint: Long, colors: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        IconButtons.iconButton(painter, label, onClick, modifier, tint, colors, composer, changed, defaults)
}

/** The direction local (LocalLayoutDirection) that content is provided with. */
object DirectionIcons {
    @JvmField val key = LocalKey { DirectionMode.Ltr }
    fun getIconFor(direction: DirectionMode): ProvidedValue = key.provides(direction)
}

/** A cubic Bézier easing (0, 0) (a, b) (c, d) (1, 1) at x, solved for x by bisection. */
fun cubicEasing(a: Float, b: Float, c: Float, d: Float, x: Float): Float {
    var lo = 0f; var hi = 1f; var t = x
        repeat(20) {
            t = (lo + hi) / 2
            val px = 3 * (1 - t) * (1 - t) * t * a + 3 * (1 - t) * t * t * c + t * t * t
            if (px < x) lo = t else hi = t
        }
        return 3 * (1 - t) * (1 - t) * t * b + 3 * (1 - t) * t * t * d + t * t * t
}

/** The animation of an animated value toward the state's value (kind 5): snaps to the target when it changes. */
class AnimationEffect(@JvmField val state: ValueState, @JvmField val value: AnimatedValue, completion: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        value.animatable.valueState.setValue(state.getValue())
        return Unit
    }
}

/** The current value of an animation progress (kind 0): a function that reads it. */
class ProgressReader(@JvmField val progress: AnimationProgress, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = progress.value.getValue()
}

/** A bound function reference of one argument. */
class AdaptedFunction(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    BoundReference(arity, receiver, name), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = call(p1)
}

/** The hover handler of a tooltip's anchor (Modifier.pointerInput): the stand-in host delivers no hover events, so it waits for none. */
class HoverHandler(@JvmField val scope: ContextProvider, @JvmField val visibility: MutableValueState, @JvmField val source: InteractionTracker, @JvmField val hover: MutableValueState) :
    androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override fun invoke(pointerScope: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? = Unit
}

/** A text field's text and selection (packed start << 32 | end). */
class TextSelection(@JvmField val text: CharSequence, @JvmField val packed: Long)
fun interface SelectionSource { fun getValue(): TextSelection }

/** A text field's state: the current text and selection, and the one that its layout shows. */
class TextState(text: String) {
    private var current = TextSelection(text, 0L)
    private var shown = current
    @JvmField val layout = SelectionSource { shown }
    fun getCurrent(): TextSelection = current
    /** The selection that the layout shows. */
    fun setRange(range: Long) { shown = TextSelection(shown.text, range) }
    /** The selection of the text (and so of its layout). */
    fun setCursor(range: Long) { current = TextSelection(current.text, range); shown = current }
}

/** What a selection change signals: a selection, or none. */
enum class SelectionEvent { None, Selection }
class SelectionEvents {
    @JvmField var last = SelectionEvent.None
    fun update(event: SelectionEvent) { last = event }
}

/** A text field's selection: its state and the events that a change signals. */
class FieldSelectionState(@JvmField val state: TextState) {
    @JvmField var hasSelection = true
    @JvmField val selectionEvents = SelectionEvents()
}

/** The magnifier's source center (kind 9): the dragged handle's position. */
class ClickLambda(@JvmField val controller: SelectionController, @JvmField val size: ObservableState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = TimeNanos(controller.handlePosition(true))
}

/** The magnifier's size (kind 0): the measured size that onSizeChanged reports, kept in the state. */
class ToggleLambda(@JvmField val density: DensityScope, @JvmField val size: ObservableState, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = (size as MutableState).setValue(p1)
}

/** A span style's font parts, the context that resolves them, and the typeface span that applies the result. */
class TextSpanConfig(@JvmField val fontFamily: FontFamily?, @JvmField val fontWeight: FontWeight?, @JvmField val fontStyle: FontStyleValue?, @JvmField val fontSynthesis: FontSynthesisValue?)
class FontSynthesisValue(@JvmField val value: Int)
class SpanContext(@JvmField val state: Any?)
class TypefaceResolverState(@JvmField val fontResolver: FontResolver) {
    @JvmField var lastResolved: TypefaceReference? = null
}
/** A typeface result that does not change once resolved (TypefaceResult.Immutable). */
interface ResolvedTypeface
/** A typeface result that may still change: its current typeface, and the one resolved before it. */
class TypefaceReference(@JvmField val result: ValueState, @JvmField val previous: TypefaceReference?) {
    @JvmField val typeface: Any? = result.getValue()
}
/** A span that draws and measures its text in a typeface (kind 1). */
class CustomTypefaceSpan(@JvmField val typeface: android.graphics.Typeface, @JvmField val kind: Byte) : android.text.style.MetricAffectingSpan() {
    override fun updateDrawState(paint: android.text.TextPaint) { paint.typeface = typeface }
    override fun updateMeasureState(paint: android.text.TextPaint) { paint.typeface = typeface }
}

/** A composable content object (its Content(composer, changed) method), as a lambda re-invokes it. */
fun interface RenderableContent { fun render(changed: Int, composer: ComposerScope) }

/** A text's content and the edit that sets its selection (packed start << 32 | end). */
class TextContent(@JvmField val text: CharSequence)
class SelectionEdit(@JvmField val content: TextContent, @JvmField val selection: Long, @JvmField val composition: Any?)
/** Where edits go (the text field's input session). */
fun interface EditSink { fun dispatch(edit: SelectionEdit) }
class SelectionEditor(@JvmField val onEdit: EditSink)
/** The selection range: its content and the packed range. */
class SelectionRange(@JvmField val content: TextContent, @JvmField val packedRange: Long)
/** Maps offsets of the shown text to the edited text. */
fun interface OffsetMap { fun map(offset: Int): Int }

/** A selectable text's selection state (SelectionManager's): the range, its offset mapping, the controller of the handles and toolbar, and the editor. */
class SelectionRangeState(@JvmField val selectionRange: SelectionRange, @JvmField val offsetMapper: OffsetMap, @JvmField val selectionController: SelectionController,
                          @JvmField val editor: SelectionEditor) {
    @JvmField var hasSelection = true
}
