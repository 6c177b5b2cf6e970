// Stand-ins for UI toolkit internals that the app's UI files reach: node parts, draw scopes, painters and animation holders.
package unnamed

import android.graphics.Paint
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import android.os.Build
import android.widget.Magnifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** DrawModifierNode: draws its content in a ContentDrawScope. */
interface ChangeListener {
    fun onChange(drawContext: ContentDrawContext) {}
}

/** GlobalPositionAwareModifierNode: told where its node is placed. */
interface LayoutListener {
    fun onEvent(coordinates: PointerEventData) {}
}

/** ContentDrawScope: drawContent draws what the node wraps. */
fun interface ContentDrawContext {
    fun drawContent()
}

/** The LayoutCoordinates of a placed node as a position-aware node receives them. */
interface PointerEventData

/** SemanticsPropertyReceiver as a semantics node fills it. */
interface SemanticsReceiver

/** TextFieldState as the text field magnifier reads it. */
interface MagnifierTarget

/** DelegatingNode: a node that hands its callbacks on to the nodes it delegates to, with its own coroutine scope. */
abstract class BaseListener : State() {
    @JvmField val delegates = ArrayList<State>()

    fun <T : State> delegate(node: T): T {
        delegates.add(node)
        return node
    }

    override fun onAttach() {
        for (node in delegates) {
            node.layoutNode = layoutNode
            node.isAttached = true
            node.onAttach()
        }
    }

    override fun onDetach() {
        for (node in delegates) {
            node.isAttached = false
            node.onDetach()
        }
    }

    fun getCoroutineScope(): ContextProvider {
        val context = layoutNode?.owner?.composer?.context ?: EmptyCoroutineContext
        return ContextProvider { context }
    }
}

/** A launched job of a node (Job.cancel as DisposableHandle.dispose). */
fun interface Subscription {
    fun dispose()
}

/** What a node attaches to: the node attached now, and the flow it collects while attached. */
class NodeHolder(@JvmField val source: Flow<*>?) {
    @JvmField var attachedNode: AttachableNode? = null
    @JvmField var value: Any? = null
}

/** The lambdas of nodes: kind 9 (suspend) an attached node collects its holder's source into the holder's value; kind 18 the info of a measurer. */
class NodeLambda(@JvmField val node: State, @JvmField val holder: NodeHolder?, @JvmField val kind: Byte) :
    Function2<CoroutineScope, Continuation<Any?>, Any?>, Function0<Any?> {
    constructor(node: State, kind: Byte) : this(node, null, kind)

    override fun invoke(): Any? = NodeInfo(node)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val source = holder!!.source!!
        val block: suspend () -> Unit = { source.collect { holder.value = it } }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }
}

/** A float that an animation writes each frame. */
fun interface FloatSink {
    fun accept(value: Float)
}

/** The listener that an animated view tells of each new frame. */
fun interface UpdateListener {
    fun onUpdate()
}

/** What an animated view refreshes once its bounds change. */
fun interface Refresher {
    fun refresh()
}

/** A view that an animation drives: it takes each new bounds, and tells its listener and controller. */
class Player(@JvmField val listener: UpdateListener, @JvmField val controller: Refresher) {
    @JvmField var bounds: Bounds? = null

    fun update(bounds: Bounds) {
        this.bounds = bounds
    }
}

/** A packed position (base) with the id of what it belongs to. */
class Bounds @JvmOverloads constructor(@JvmField val base: Long, @JvmField val id: Long = 0L) {
    companion object {
        @JvmStatic fun create(base: Long, id: Long) = Bounds(base, id)
    }
}

/** AnimationState: the current value of an animation, as a snapshot state. */
class AnimationStateHolder(initialValue: Any?) {
    @JvmField val valueState: MutableState = SnapshotState(initialValue)
}

/** Animatable: a value that animations move; its converter and visibility threshold are kept as given. */
open class Host(initialValue: Any?, @JvmField val converter: Any?, @JvmField val visibilityThreshold: Any?, mask: Int) {
    @JvmField val animatable = AnimationStateHolder(initialValue)

    fun getValue(): Any? = animatable.valueState.getValue()

    /** snapTo: sets the value at once (the back handler's progress). */
    fun dispatchProgress(continuation: Continuation<*>, progress: Float?): Any? {
        animatable.valueState.setValue(progress)
        return Unit
    }
}

/** Animatable as composables remember it. */
class AnimatedValue(initialValue: Any?, converter: Any?, visibilityThreshold: Any?, mask: Int) :
    Host(initialValue, converter, visibilityThreshold, mask) {
    /** The animation's progress: the value state. */
    @JvmField val state = AnimationProgress(animatable.valueState)
}

/** ColorFilter: the platform colour filter that a painter draws through. */
class TintFilter(@JvmField val filter: android.graphics.ColorFilter?)

/** DrawScope as painters take it (the host's CanvasScope). */
interface PaintScope {
    companion object {
        /** drawRect with its defaults: the whole area in a packed colour, at alpha (when given in mask) through a filter. */
        @JvmStatic fun drawRectWithDefaults(scope: PaintScope, color: Long, topLeft: Long, alpha: Float, filter: TintFilter?, mask: Int) {
            val canvasScope = scope as CanvasScope
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = ColorKt.toArgb(color)
            if (mask and 8 == 0) paint.alpha = (paint.alpha * alpha.coerceIn(0f, 1f)).toInt()
            paint.colorFilter = filter?.filter
            canvasScope.canvas.drawRect(0f, 0f, canvasScope.width.toFloat(), canvasScope.height.toFloat(), paint)
        }
    }
}

/** DrawScope as draw lambdas and nodes take it (the host's CanvasScope). */
interface Surface : PaintScope {
    fun getLayoutDirection(): DirectionMode
    fun getSize(): Long
    fun getDrawContext(): DrawContext

    companion object {
        @JvmStatic fun drawDefault(surface: Surface, color: Long, topLeft: Long, alpha: Float, filter: TintFilter?, mask: Int) =
            PaintScope.drawRectWithDefaults(surface, color, topLeft, alpha, filter, mask)

        @JvmStatic fun drawFill(scope: CanvasScope, color: Long, topLeft: Long, alpha: Float, filter: TintFilter?, mask: Int) =
            PaintScope.drawRectWithDefaults(scope, color, topLeft, alpha, filter, mask)
    }
}

/** Painter: draws into a scope at an alpha, through a filter. */
abstract class BasePainter {
    abstract fun setAlpha(value: Float): Boolean
    abstract fun setBrush(value: TintFilter?): Boolean
    abstract fun draw(scope: PaintScope)
}

/** Color's toString. */
object ColorValues {
    @JvmStatic fun format(color: Long): String {
        val argb = ColorKt.toArgb(color)
        return "Color(${(argb shr 16 and 255) / 255f}, ${(argb shr 8 and 255) / 255f}, ${(argb and 255) / 255f}, ${(argb ushr 24) / 255f}, sRGB IEC61966-2.1)"
    }
}

/** Equality of packed values (Color.equals). */
object PackedValues {
    @JvmStatic fun equal(first: Long, second: Long) = first == second
}

/** An animation spec of one direction of a node's transition (AnimationSpec). */
interface SpecValue

class StartSpec(@JvmField val spec: SpecValue?)

class EndSpec(@JvmField val spec: SpecValue?)

/** A packed colour as an animated value (Color); its magnitude is its alpha. */
class PackedValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun magnitude(value: Long) = (ColorKt.toArgb(value) ushr 24) / 255f
    }
}

/** A value that replaces the animated one while enabled. */
class ValueOverride {
    @JvmField val enabled: MutableState = SnapshotState(false)
    @JvmField val value: MutableState = SnapshotState(PackedValue(0L))
}

/** The state a draw node animates for: active or not, the last value it drew, and an override. */
class FrameState {
    @JvmField var active = false
    @JvmField var lastValue = 16L
    @JvmField val override = ValueOverride()

    fun isActive() = active

    /** Whether a value was recorded (16 is the packed Color.Unspecified). */
    fun hasLastValue() = lastValue != 16L
}

/** Transition: the state that a node animates to; its states are the values themselves. No clock runs here, so animate gives the target at once. */
class Transition(@JvmField var currentState: Any?) {
    fun animate(spec: Function1<Any?, Any?>, initialValue: Any?, label: String?, targetByState: Function1<Any?, Any?>): AnimatedValue {
        spec.invoke(this)
        return AnimatedValue(targetByState.invoke(currentState) ?: initialValue, null, null, 0)
    }
}

/** The lambdas of a draw node's transition: kind 0 the spec of a segment (start or end), kind 1 the target of a state (the state itself). */
class FrameCallback(@JvmField val frame: AnimationFrame, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? =
        if (kind.toInt() != 0) state else if (frame.state.isActive()) frame.startSpec?.spec else frame.endSpec?.spec
}

/** Modifier.Node as some node classes name their base. */
abstract class NodeBase : State()

/** DrawModifierNode as the host reaches it: draw hands the content-draw scope to onChange. */
interface DrawModifier : DrawHandler {
    fun onChange(drawContext: ContentDrawContext)

    override fun draw(scope: CanvasScope) = onChange { scope.drawChildren() }
}

/** mutableStateOf as some nodes call it. */
object SnapshotStates {
    @JvmStatic fun create(value: Any?): ObservableValue = ObservableValue(value)
}

class ObservableValue(value: Any?) : SnapshotState(value)

private fun first(packed: Long) = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
private fun second(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

/** CoroutineStart as nodes name it. */
object StartMode {
    @JvmField val UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED
}

/** Whether the platform magnifier exists (API 28). */
object MagnifierSupport {
    @JvmStatic fun isSupported() = Build.VERSION.SDK_INT >= 28
}

/** PlatformMagnifierFactory: makes the platform magnifier of a view. */
interface MagnifierStrategy {
    fun create(view: android.view.View): Magnifier
}

object Api28MagnifierStrategy : MagnifierStrategy {
    @Suppress("DEPRECATION")
    override fun create(view: android.view.View) = Magnifier(view)
}

object DefaultMagnifierStrategy : MagnifierStrategy {
    override fun create(view: android.view.View) = Magnifier.Builder(view).build()
}

/** Where a text field's magnifier looks: the cursor handle's position (unspecified when it has none). */
object MagnifierMath {
    const val UNSPECIFIED = 0x7fc000007fc00000L

    @JvmStatic fun sourceCenter(target: MagnifierTarget?, selection: SelectionState?, layout: TextLayoutState?, size: Long): Long =
        selection?.handleOffset(true)?.position ?: UNSPECIFIED
}

/** The text field magnifier node's lambdas: kind 0 the source centre (the animated offset), kind 1 the magnifier's size as it changes. */
class MagnifierCallback(@JvmField val node: MagnifierNode, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 0) return node.animator.getValue()
        node.sizeState.setValue(value)
        return Unit
    }
}

/** MagnifierNode: shows the platform magnifier of the host view at the source centre after the content is drawn. */
class MagnifierDelegate(@JvmField val sourceCenter: Function1<Any?, Any?>, @JvmField val onSizeChanged: Function1<Any?, Any?>,
    @JvmField val strategy: MagnifierStrategy) : State() {
    @JvmField var magnifier: Magnifier? = null
    @JvmField var coordinates: PointerEventData? = null

    fun onEvent(coordinates: PointerEventData) {
        this.coordinates = coordinates
    }

    fun onChange(drawContext: ContentDrawContext) {
        drawContext.drawContent()
        val view = layoutNode?.owner ?: return
        val center = (sourceCenter.invoke(null) as? PackedOffset)?.packed ?: MagnifierMath.UNSPECIFIED
        val shown = magnifier ?: strategy.create(view).also { magnifier = it; onSizeChanged.invoke(PackedSize(PackedFloats.pack(it.width.toFloat(), it.height.toFloat()))) }
        if (center == MagnifierMath.UNSPECIFIED) shown.dismiss() else shown.show(first(center), second(center))
    }

    fun onFrame(receiver: SemanticsReceiver) {}

    override fun onDetach() {
        magnifier?.dismiss()
        magnifier = null
    }
}

/** Sets the magnifier node's animated offset to the source centre. */
private fun snapToSourceCenter(node: MagnifierNode) {
    val center = MagnifierMath.sourceCenter(node.magnifierConfig, node.density, node.sizeSpec, (node.sizeState.getValue() as PackedSize).value)
    node.animator.animatable.valueState.setValue(PackedOffset(center))
}

/** The magnifier node's coroutines: kind 21 snaps the animated offset to the source centre. */
class CoroutineBlock(@JvmField val node: MagnifierNode, continuation: Continuation<*>?, @JvmField val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = snapToSourceCenter(node)
}

/** The magnifier node's job (kind 1): while it runs, the magnifier follows the source centre each time the node draws. */
class NodeCoroutineBlock(@JvmField val node: MagnifierNode, continuation: Continuation<*>?, @JvmField val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = snapToSourceCenter(node)
}

/** mutableStateOf(value, policy): a state that notifies unless its policy finds the new value equivalent (NeverEqualPolicy: always). */
class PolicyState(value: Any?, @JvmField val mutationPolicy: SnapshotPolicy) : SnapshotState(value) {
    override fun policy() = mutationPolicy

    override fun setValue(value: Any?) {
        if (!mutationPolicy.equivalent(this.value, value)) {
            this.value = value
            ComposerScope.stateChanged(this)
        }
    }
}

/** Painter as vector painters extend it. */
abstract class Painter

/** Size: width and height packed as two floats. */
class Size(@JvmField val packedValue: Long)

/** The density a vector painter is made for. */
interface Environment

/** ColorFilter.tint: draws in one packed colour. */
class ColorFilter(@JvmField val color: Long)

/** The root group of a vector image: the icon whose paths it holds. */
class VectorNode(@JvmField val icon: VectorIcon)

/** VectorComponent: draws its root at the scope's size; callback runs when the image must be drawn again. */
class VectorRenderer(@JvmField val density: Environment, @JvmField val root: VectorNode) {
    @JvmField var callback: Function0<*>? = null
    @JvmField val defaultFilter: MutableState = SnapshotState(null)

    fun draw(surface: Surface, alpha: Float, filter: ColorFilter?) {
        val scope = surface as CanvasScope
        root.icon.draw(scope.canvas, scope.width.toFloat(), scope.height.toFloat(), if (filter == null) 0 else ColorKt.toArgb(filter.color), alpha)
    }
}

/** A vector painter's invalidate callback (kind 24): the next read of its viewport state draws again. */
class PainterCallback(@JvmField val painter: VectorPainter, @JvmField val kind: Byte) : Function0<Unit>, Callback {
    override fun invoke() = painter.viewportState.setValue(Unit)
}

/** DrawTransform over the canvas: begin saves it, scale scales about a pivot (a packed Offset). */
class DrawTransform(@JvmField val canvas: android.graphics.Canvas) {
    fun begin() = canvas.save()

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) = canvas.scale(scaleX, scaleY, first(pivot), second(pivot))
}

/** DrawContext of a scope: its size and canvas; the timer's reset restores the canvas and setTime sets the size back. */
class DrawContext(@JvmField val scope: CanvasScope) : TimedRecord {
    @JvmField var size = PackedFloats.pack(scope.width.toFloat(), scope.height.toFloat())
    @JvmField val transformScope = DrawTransform(scope.canvas)

    fun save() = size

    fun getTransform() = transformScope

    override fun timer() = TimedRecord.Timer { scope.canvas.restore() }

    override fun setTime(time: Long) {
        size = time
    }
}

/** Modifier.Node as measurer nodes name their base. */
abstract class BaseNode : State()

/** A node that gives a size for a measure scope. */
interface MeasuredNode {
    fun packedSize(context: LayoutScope): Long
    fun resolveSize(context: LayoutScope): SizeValue
}

/** A node that describes itself. */
interface InfoNode {
    fun getInfo(): NodeInfo
}

/** What a node's description holds: the node. */
class NodeInfo(@JvmField val node: State)

enum class AttachState { Detached, Attached }

/** A reference to the node attached now, and its state. */
class NodeRef {
    @JvmField var state = AttachState.Detached
    @JvmField var node: State? = null
}

/** kotlin's lazy(initializer). */
object Lazies {
    @JvmStatic fun lazyOf(initializer: Function0<Any?>): Lazy<Any?> = lazy(initializer)
}

/** CornerSize: a corner radius (dp in the toolkit, px in the platform shape builder). */
class CornerSize(@JvmField val size: Float)

object CornerSizes {
    @JvmField val ZERO = CornerSize(0f)
}

/** RoundedCornerShape by its four corners (top start, top end, bottom end, bottom start). */
class CornerFactory(@JvmField val topStart: CornerSize, @JvmField val topEnd: CornerSize, @JvmField val bottomEnd: CornerSize,
    @JvmField val bottomStart: CornerSize) : ShapeSpec {
    constructor(radius: Float) : this(CornerSize(radius), CornerSize(radius), CornerSize(radius), CornerSize(radius))

    override fun outline(width: Float, height: Float, density: DensityScope): android.graphics.Path =
        RoundedShape(topStart.size, topEnd.size, bottomEnd.size, bottomStart.size).outline(width, height, density)

    companion object {
        /** copy: the shape with the corners given; a corner whose bit is set in mask (or null) stays. */
        @JvmStatic fun copy(shape: CornerFactory, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, mask: Int) =
            CornerFactory(if (mask and 1 != 0 || topStart == null) shape.topStart else topStart, if (mask and 2 != 0 || topEnd == null) shape.topEnd else topEnd,
                if (mask and 4 != 0 || bottomEnd == null) shape.bottomEnd else bottomEnd, if (mask and 8 != 0 || bottomStart == null) shape.bottomStart else bottomStart)
    }
}

/** CircleShape: corners of half the shorter side. */
object RoundFactory : ShapeSpec {
    override fun outline(width: Float, height: Float, density: DensityScope): android.graphics.Path =
        RoundedShape(Float.MAX_VALUE).outline(width, height, density)
}

/** RectangleShape. */
class PlainFactory : ShapeSpec

object Factories {
    @JvmField val PLAIN = PlainFactory()
}

/** Material's Shapes by size, in dp. */
class SizeVariants {
    @JvmField val extraSmall = CornerFactory(4f)
    @JvmField val small = CornerFactory(8f)
    @JvmField val medium = CornerFactory(12f)
    @JvmField val large = CornerFactory(16f)
    @JvmField val largeIncreased = CornerFactory(20f)
    @JvmField val extraLarge = CornerFactory(28f)
    @JvmField val extraLargeIncreased = CornerFactory(32f)
    @JvmField val extraExtraLarge = CornerFactory(48f)
}

/** The default values of the shape tokens (kind 5: the default shapes). */
class DefaultValueProvider(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = SizeVariants()
}

/** kotlin's lazy(mode, initializer). */
object CommonFactory {
    @JvmStatic fun lazy(mode: LazyThreadSafetyMode, initializer: Function0<Any?>): Lazy<Any?> = kotlin.lazy(mode, initializer)
    /** The toolkit's Paint(): an Android paint. */
    @JvmStatic fun createPaint(): DrawPaint = AndroidPaint()
}

/** What a paint or an input session answers about text and positions. */
interface PaintOps {
    fun getTextLength(): Int
    fun transformX(value: Long): Long
    fun transformY(value: Long): Long
}

/** A ColorFilter with the platform filter behind it. */
class ColorFilterHolder(@JvmField val nativeFilter: android.graphics.ColorFilter?)

/** ShapeAppearanceModel.Builder: the corner treatments, sizes and edge treatments of a shape. */
class ShapeAppearanceBuilder {
    @JvmField var topLeftCorner: ArcCornerPath? = null
    @JvmField var topRightCorner: ArcCornerPath? = null
    @JvmField var bottomRightCorner: ArcCornerPath? = null
    @JvmField var bottomLeftCorner: ArcCornerPath? = null
    @JvmField var topLeftCornerSize: CornerSize? = null
    @JvmField var topRightCornerSize: CornerSize? = null
    @JvmField var bottomRightCornerSize: CornerSize? = null
    @JvmField var bottomLeftCornerSize: CornerSize? = null
    @JvmField var topLeftEdge: CutCornerTreatment? = null
    @JvmField var topRightEdge: CutCornerTreatment? = null
    @JvmField var bottomRightEdge: CutCornerTreatment? = null
    @JvmField var bottomLeftEdge: CutCornerTreatment? = null
}

/** EdgeTreatment: kind 0 is the plain straight edge; inverted flips it inwards. */
class CutCornerTreatment(@JvmField val kind: Byte, @JvmField val inverted: Boolean)

/** MutableVector as an input session queues edit commands in it. */
class RecursionTracker {
    @JvmField var content = arrayOfNulls<Any?>(16)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** The change list of a text buffer; commit clears it. */
fun interface ChangeList {
    fun commit()
}

/** TextFieldState as an input session edits it: the buffer, and the text committed from it. */
class TextEditor(initial: String) {
    @JvmField val buffer = TextBuffer(initial)
    @JvmField var text = initial
    @JvmField var batch = false
    @JvmField var version = 0L

    /** commitEditAsUser: runs the input transformation on the buffer and keeps the result. */
    fun apply(transformation: InputTransformation?, restartIme: Boolean, mode: HistoryMergeMode) {
        transformation?.transform(buffer)
        text = buffer.toString()
    }

    fun setBatch(batch: Boolean) {
        this.batch = batch
    }

    fun notifyChanged(version: Long) {
        this.version = version
    }
}

/** The text input session of a field: its state, input transformation and the transformed text shown (latest, when any). */
class HyperCanvas(@JvmField val manager: TextEditor, @JvmField val transform: InputTransformation?) {
    @JvmField var latest: TextBuffer? = null

    fun currentBuffer(): TextBuffer = latest ?: manager.buffer

    /** The buffer's text becomes the shown text when a transformed text is shown. */
    fun applyText(buffer: TextBuffer) {
        latest?.let { it.text.setLength(0); it.text.append(buffer.text) }
    }

    /** Offsets in the shown text of offsets in the state's text: the same here (the shown text is the state's). */
    fun mapX(value: Long) = value

    fun mapY(value: Long) = value
}

/** Paint's API 29 calls: blend modes and colour longs (the toolkit's blend mode ids follow android.graphics.BlendMode's order). */
object PaintApi29 {
    fun setBlendModeNative(paint: android.graphics.Paint, mode: Int) {
        paint.blendMode = android.graphics.BlendMode.values()[mode]
    }

    fun getColorNative(paint: android.graphics.Paint): Long = paint.colorLong

    fun setColorNative(paint: android.graphics.Paint, color: Long) = paint.setColor(color)
}

/** The toolkit's blend mode ids as PorterDuff modes (below API 29); others draw over. */
object BlendModeMapper {
    @JvmStatic fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode = when (mode) {
        0 -> android.graphics.PorterDuff.Mode.CLEAR
        1 -> android.graphics.PorterDuff.Mode.SRC
        2 -> android.graphics.PorterDuff.Mode.DST
        4 -> android.graphics.PorterDuff.Mode.DST_OVER
        5 -> android.graphics.PorterDuff.Mode.SRC_IN
        6 -> android.graphics.PorterDuff.Mode.DST_IN
        7 -> android.graphics.PorterDuff.Mode.SRC_OUT
        8 -> android.graphics.PorterDuff.Mode.DST_OUT
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        10 -> android.graphics.PorterDuff.Mode.DST_ATOP
        11 -> android.graphics.PorterDuff.Mode.XOR
        12 -> android.graphics.PorterDuff.Mode.ADD
        13, 24 -> android.graphics.PorterDuff.Mode.MULTIPLY
        14 -> android.graphics.PorterDuff.Mode.SCREEN
        15 -> android.graphics.PorterDuff.Mode.OVERLAY
        16 -> android.graphics.PorterDuff.Mode.DARKEN
        17 -> android.graphics.PorterDuff.Mode.LIGHTEN
        else -> android.graphics.PorterDuff.Mode.SRC_OVER
    }
}

/** ResolvedTextDirection. */
enum class TextDirection { Ltr, Rtl }

/** TextFieldValue: the text, its selection (a packed range) and composition. */
class TextFieldValue(@JvmField val text: CharSequence, @JvmField val selection: Long, @JvmField val composition: TextRange?)

/** What gives the text field's current value. */
fun interface LayoutProvider {
    fun getTextFieldValue(): TextFieldValue
}

/** The toolkit's Matrix: 16 floats, column-major. */
object FloatArrays {
    @JvmStatic fun create() = FloatArray(16).also { reset(it) }

    /** Matrix.reset: the identity. */
    @JvmStatic fun reset(values: FloatArray) {
        values.fill(0f)
        for (i in 0 until 4) values[i * 5] = 1f
    }
}

object MatrixUtils {
    /** Matrix.setFrom: the platform 3x3 matrix of a 4x4 one. */
    @JvmStatic fun applyMatrix(matrix: android.graphics.Matrix, v: FloatArray) =
        matrix.setValues(floatArrayOf(v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]))
}

object RangeUtil {
    /** TextRange(start, end), packed start high. */
    @JvmStatic fun range(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** CursorAnchorInfo's API 33 part: the editor bounds (also the handwriting bounds). */
object ApiHelper {
    @JvmStatic fun addEditorBounds(builder: android.view.inputmethod.CursorAnchorInfo.Builder, bounds: Rect) {
        val rect = android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        builder.setEditorBoundsInfo(android.view.inputmethod.EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build())
    }
}

/** CursorAnchorInfo's API 34 part: the bounds of each line that is within the visible area. */
object ApiHelper34 {
    @JvmStatic fun addVisibleLineBounds(builder: android.view.inputmethod.CursorAnchorInfo.Builder, result: TextLayoutResult, visible: Rect) {
        val layout = result.multiParagraph.layout
        for (line in 0 until layout.lineCount) {
            val top = layout.getLineTop(line).toFloat()
            val bottom = layout.getLineBottom(line).toFloat()
            if (bottom > visible.top && top < visible.bottom) builder.addVisibleLineBounds(layout.getLineLeft(line), top, layout.getLineRight(line), bottom)
        }
    }
}

/** A node that an entry of a delegating layout node delegates to. */
open class EntryNode : DelegateNode()

/** An entry of a delegating layout node: the node it attaches. */
class LayoutEntry(@JvmField val entryNode: EntryNode)

/** The value of the node's configuration local: the entry to use first (when any). */
class ConfigValue(@JvmField val entry: LayoutEntry?)

/** The composition local of that configuration. */
object ConfigLocal {
    @JvmField val INSTANCE = LocalKey { null }
}

/** The parameters that a content renderer draws with (the toolkit's typography, spec, style and metrics values). */
interface TypographySpec
interface LayoutSpec
interface StyleSpec
interface LayoutMetrics

/** CompositionLocalConsumerModifierNode. */
interface LocalReader

/** ObserverModifierNode: told when the values its observed reads gave have changed. */
interface ObserverNode {
    fun onConfigChanged()
}

/** The node that renders a delegating layout node's content with its current parameters. */
class ContentRenderer(entry: LayoutEntry?, typography: TypographySpec?, spec: LayoutSpec?, orientation: AxisOrientation?, style: StyleSpec?,
    metrics: LayoutMetrics?, fullWidth: Boolean, ltr: Boolean) : DelegateNode() {
    @JvmField var params = listOf<Any?>(entry, typography, spec, orientation, style, metrics, fullWidth, ltr)

    fun update(entry: LayoutEntry?, typography: TypographySpec?, spec: LayoutSpec?, orientation: AxisOrientation?, style: StyleSpec?,
        metrics: LayoutMetrics?, fullWidth: Boolean, ltr: Boolean) {
        params = listOf(entry, typography, spec, orientation, style, metrics, fullWidth, ltr)
    }
}

/** CompositionLocalConsumerModifierNode's and LayoutNode lookups of a node. */
object NodeHelpers {
    @JvmStatic fun currentValueOf(node: State, key: LocalKey): Any? = NodeUtils.currentValueOf(node, key)

    @JvmStatic fun requireLayoutNode(node: State): ComposeNode = NodeUtils.requireLayoutNode(node)
}

/** observeReads: runs the block now (the stand-in composer recomposes from the root, so no read needs watching). */
object ObserverNodes {
    @JvmStatic fun observeReads(node: State, block: Function0<Any?>) {
        block.invoke()
    }
}

/** A layout controller's read of its configuration (kind 6): the entry to use first. */
class NodeTask(@JvmField val controller: LayoutController, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        controller.primaryEntry = (NodeHelpers.currentValueOf(controller, ConfigLocal.INSTANCE) as ConfigValue?)?.entry
        return Unit
    }
}
