// Stand-ins for the UI toolkit's suspending pointer input as ScheduledAction and the gesture code reach it: the node that runs handler coroutines (om5), passes, events, density, timeouts.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay


/** PointerEventPass. */
enum class PointerPass { Initial, Main, Final }

/** PointerEvent: the changes of one dispatch. */
class PointerEvent(@JvmField val changes: List<PointerChange>, @JvmField val buttons: Int = 0, @JvmField val type: Int = 0)

/** Density: pixels per dp (Aux), a dp value in pixels (cOM4). */
interface ox0 {
    fun Aux(): Float
    fun cOM4(f: Float): Float = Aux() * f
}


/** ViewConfiguration: the minimum touch target (auX, a DpSize of 48 x 48), the platform's timeouts and a touch slop in pixels. */
open class TouchConfig(private val slop: Float = 18f) {
    open fun auX(): Long = (48f.toRawBits().toLong() shl 32) or (48f.toRawBits().toLong() and 0xffffffffL)
    fun longPressTimeout(): Long = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    fun doubleTapTimeout(): Long = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    fun touchSlop(): Float = slop
}

/** The node's handler coroutines; Con removes one. */
class HandlerList : ArrayList<ScheduledAction>() {
    fun Con(action: ScheduledAction) = remove(action)
}

/**
 * SuspendingPointerInputModifierNode: awaitPointerEventScope runs a block as a handler coroutine (ScheduledAction);
 * dispatch hands an event to the handlers waiting for its pass.
 */
class om5(private val scope: CoroutineScope, private val density: Float, @JvmField val CoM1: TouchConfig = TouchConfig()) : ox0 {
    @JvmField val PRN = Any()
    @JvmField val pRN = HandlerList()

    /** The node's size (IntSize). */
    @JvmField var cOm1: Long = 0L

    val boundsSize: Long get() = cOm1

    override fun Aux(): Float = density

    fun Com9(): CoroutineScope = scope

    /** A DpSize in pixels (Size). */
    fun COm7(size: Long): Long {
        val width = cOM4(Float.fromBits((size shr 32).toInt()))
        val height = cOM4(Float.fromBits(size.toInt()))
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    suspend fun <R> awaitPointerEventScope(block: suspend ScheduledAction.() -> R): R =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            @Suppress("UNCHECKED_CAST")
            val awaiter = g80(1, continuation.intercepted() as Continuation<Any?>)
            awaiter.NuL()
            val action = ScheduledAction(this, awaiter)
            synchronized(PRN) { pRN.add(action) }
            block.createCoroutine(action, action).resume(Unit)
            awaiter.NUl()
        }

    fun dispatch(event: PointerEvent, pass: PointerPass) {
        val handlers = synchronized(PRN) { ArrayList(pRN) }
        for (action in handlers) {
            val awaiter = action.callerContinuation
            if (awaiter != null && action.resumeWithResult == pass) {
                action.callerContinuation = null
                awaiter.CoN(event)
            }
        }
    }
}

/** A CancellableContinuationImpl over delegate (mode 1: cancellable). */
fun g80(mode: Int, delegate: Continuation<Any?>): g80 = CancellableAwaiters.create(mode, delegate)

/** initCancellability. */
fun g80.NuL() = CancellableAwaiters.init(this)

/** getResult: the value, or the suspended marker. */
fun g80.NUl(): Any? = CancellableAwaiters.result(this)

/** createFailure: a failed result. */
fun dv4(exception: Throwable): Any? = Result.failure<Any?>(exception)

/** PointerEventTimeoutCancellationException. */
class a84(time: Long) : CancellationException("Timed out waiting for $time ms")

/** The cause that cancels a timeout that was not needed. */
object e80 {
    @JvmField val coN = CancellationException("Pointer timeout cancelled")
}

object ab1 {
    @JvmField val COn: CoroutineContext = EmptyCoroutineContext
}

fun Job.con(cause: CancellationException?) = cancel(cause)

object IntrinsicsAccess {
    /** Continuation.intercepted(). */
    @JvmStatic fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

/** The timeout of a handler: after timeoutMillis its awaiter fails with a84. */
class lm5(private val timeoutMillis: Long, private val action: ScheduledAction, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        action.callerContinuation?.CoN(dv4(a84(timeoutMillis)))
    }
}

/** AwaitPointerEventScope: the events of one handler coroutine of a pointer node. */
interface PointerScope {
    val owner: om5

    suspend fun awaitPointerEvent(pass: PointerPass = PointerPass.Main): PointerEvent

    suspend fun awaitEvent(pass: PointerPass): PointerEvent = awaitPointerEvent(pass)

    fun touchConfig(): TouchConfig
}

/** The pointer scope of a handler coroutine (ScheduledAction). */
class HandlerScope(@JvmField val action: ScheduledAction) : PointerScope {
    override val owner: om5 get() = action.owner

    override fun touchConfig(): TouchConfig = action.getLayoutConstraints()

    override suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn<Any?> { action.setStateAndAwait(pass, it) } as PointerEvent
}

/** A tracked pointer: its id (-1: none) and last position. */
class PointerTracker {
    @JvmField var pointerId = -1L
    @JvmField var position = 0L
}

/** The toolkit's gesture helpers over a pointer scope. */
object PointerGestures {
    /** The change of the first pointer that goes down (unconsumed, unless requireUnconsumed is false). */
    @JvmStatic
    suspend fun awaitFirstDown(scope: PointerScope, requireUnconsumed: Boolean = true, pass: PointerPass = PointerPass.Main): PointerChange {
        while (true) {
            val down = scope.awaitPointerEvent(pass).changes.firstOrNull {
                it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed())
            }
            if (down != null) return down
        }
    }

    /** The change of the last pointer going up, or null when the gesture was consumed first. */
    @JvmStatic
    suspend fun awaitUp(scope: PointerScope, pass: PointerPass): PointerChange? {
        while (true) {
            val changes = scope.awaitPointerEvent(pass).changes
            if (changes.any { it.isConsumed() }) return null
            if (changes.all { !it.pressed }) return changes.firstOrNull()
        }
    }
}

object TapGestures {
    /** The first down of a tap, consumed or not. */
    @JvmStatic suspend fun awaitDown(scope: PointerScope): PointerChange = PointerGestures.awaitFirstDown(scope, false)
}

typealias k84 = om5

/** TextDragObserver: what a text drag gesture reports (onDrag is GestureHandler's). */
interface StartStrategy : GestureHandler {
    fun onDown(position: Long)
    fun onUp()
    fun onStart(position: Long)
    fun onStop()
    fun onCancel()
}

/** onDragStart of a text drag (kind 0): the observer starts at the down's position. */
class PassFilter(private val target: StartStrategy, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) = target.onStart((position as PackedOffset).packed)
}

/** onDragEnd (kind 0: stop) and onDragCancel (kind 1: cancel) of a text drag. */
class QueryFilter(private val target: StartStrategy, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) target.onStop() else target.onCancel()
}

/** A text press (kind 3): the down and up, and the drag, watched at once. */
class ScopeBlock(private val source: om5, private val target: StartStrategy, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { eachGesture(source, PointerBlock(target, null)) }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            detectDrags(source, PassFilter(target, 0), QueryFilter(target, 0), QueryFilter(target, 1), LambdaDispatcher(target, 19))
        }
    }
}

/** The cursor handle of a text field (kind 12) on its pointer node: its drag, started by ActionDispatcher4's kind 0. */
class ScopedBlock(private val state: SelectionController, private val node: Any?, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = LongHolder()
        val delta = LongHolder()
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            detectDrags(node as om5, ActionDispatcher4(start, state, delta, 0), {}, {}, HandleDrag(state, HandleKind.Cursor, start, delta))
        }
    }
}

/** A selection handle's drag (the start handle when isStartHandle) on a text field's pointer node. */
class PointerGestureBlock(private val state: SelectionController, private val node: Any?, private val isStartHandle: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handle = if (isStartHandle) HandleKind.SelectionStart else HandleKind.SelectionEnd
        val start = LongHolder()
        val delta = LongHolder()
        val onStart = { position: Any? ->
            start.value = (position as PackedOffset).packed
            delta.value = 0L
            state.updateHandleDrag(handle, start.value)
        }
        detectDrags(node as om5, onStart, {}, {}, HandleDrag(state, handle, start, delta))
    }
}

/** onDrag of a handle: the handle follows the drag from where it started. */
class HandleDrag(private val state: SelectionController, private val handle: HandleKind, private val start: LongHolder, private val delta: LongHolder) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(change: Any?, offset: Any?): Any? {
        val moved = (offset as PackedOffset).packed
        delta.value = pack(x(delta.value) + x(moved), y(delta.value) + y(moved))
        state.updateHandleDrag(handle, pack(x(start.value) + x(delta.value), y(start.value) + y(delta.value)))
        return Unit
    }
}

/** One press of a text gesture: onDown at the down, onUp when it is released unconsumed. */
class PointerBlock(private val target: StartStrategy, completion: Any?) : suspend (ScheduledAction) -> Unit {
    override suspend fun invoke(action: ScheduledAction) {
        val scope = HandlerScope(action)
        target.onDown(PointerGestures.awaitFirstDown(scope, false).position)
        if (PointerGestures.awaitUp(scope, PointerPass.Main) != null) target.onUp()
    }
}

/** coroutineScope(block) as compiled code calls it. */
object lk0 {
    @JvmStatic
    fun CoN(block: suspend (CoroutineScope) -> Unit, continuation: Continuation<Any?>): Any? =
        suspend { coroutineScope { block(this) } }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Runs block for each gesture of the node, one after another. */
suspend fun eachGesture(source: om5, block: suspend (ScheduledAction) -> Unit) {
    while (true) source.awaitPointerEventScope { block(this) }
}

/** Drag detection: onStart once the pointer moves past the touch slop, onDrag for each move, onEnd at the up, onCancel when the pointer goes. */
suspend fun detectDrags(source: om5, onStart: (Any?) -> Any?, onEnd: () -> Any?, onCancel: () -> Any?, onDrag: Function2<Any?, Any?, Any?>) {
    val slop = source.cOM4(8f)
    eachGesture(source) { action ->
        val scope = HandlerScope(action)
        val down = PointerGestures.awaitFirstDown(scope, false)
        var last = down.position
        var started = false
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null || change.isConsumed()) {
                if (started) onCancel()
                break
            }
            if (!change.pressed) {
                if (started) onEnd()
                break
            }
            if (!started && distance(down.position, change.position) > slop) {
                started = true
                onStart(PackedOffset(down.position))
            }
            if (started && change.position != last) {
                change.consume()
                val delta = pack(x(change.position) - x(last), y(change.position) - y(last))
                onDrag.invoke(
                    PointerInputChange(change.id, change.uptimeMillis, change.position, change.pressed, change.pressure,
                        change.previousUptimeMillis, change.previousPosition, change.previousPressed, true, change.type,
                        change.scrollDelta, 1f, 0L),
                    PackedOffset(delta),
                )
            }
            last = change.position
        }
    }
}

private fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())
private fun y(offset: Long) = Float.fromBits(offset.toInt())
private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
private fun distance(a: Long, b: Long) = Math.hypot((x(b) - x(a)).toDouble(), (y(b) - y(a)).toDouble()).toFloat()

/** The gesture functions as compiled code calls them: started with the caller's continuation. */
object GestureStarts {
    fun eachGesture(source: om5, block: suspend (ScheduledAction) -> Unit, continuation: Continuation<Any?>): Any? =
        suspend { eachGesture(source, block) }.startCoroutineUninterceptedOrReturn(continuation)

    fun detectDrags(
        source: om5, onStart: (Any?) -> Unit, onEnd: () -> Unit, onCancel: () -> Unit, onDrag: Function2<Any?, Any?, Any?>,
        continuation: Continuation<Any?>,
    ): Any? = suspend { detectDrags(source, onStart, onEnd, onCancel, onDrag) }.startCoroutineUninterceptedOrReturn(continuation)
}

typealias PointerDowns = PointerGestures

/** A text selection handle's press: which handle, and the selection it moves. */
class TextSelectionState(@JvmField val isStartHandle: Boolean, @JvmField val controller: Any?)

/** Told when a handle's press ends. */
fun interface DragCallback {
    fun finish()
}

/** The clicks of a text press: the last down, the count of quick repeats, and the touch configuration. */
class ClickCounter(@JvmField val config: Any?) {
    @JvmField var previous: Any? = null
    @JvmField var clicks = 0
}

/** A text's selection as a gesture changes it: from start to end position, after clicks presses (1: a character, 2: a word...). */
fun interface OnSelectionChange {
    fun onSelect(start: Long, end: Long, clicks: Int)
}

/** A text layout as mouse selection changes it. */
fun interface TextLayoutHolder {
    fun select(start: Long, end: Long, clicks: Int)
}

/** A text field's press that moves focus to it: its modifier node, whether it is focused, what a press runs. */
class DragState(@JvmField val node: UiNode, @JvmField val onPress: Runnable) {
    @JvmField var focused = false
}

/** Offset: a packed position boxed, with the distance and difference of packed positions. */
class OffsetValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun distance(offset: Long): Float = Math.hypot(x(offset).toDouble(), y(offset).toDouble()).toFloat()
        @JvmStatic fun subtract(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    }
}

object HandleAnchors {
    /** The point of a handle that a drag moves: its position. */
    @JvmStatic fun from(position: Long): Long = position
}

object TouchSlop {
    /** The touch slop for a pointer type. */
    @JvmStatic fun of(config: TouchConfig, type: Int): Float = config.touchSlop()
}

object PointerKinds {
    /** Whether the event comes from a mouse (pointer type 2). */
    @JvmStatic fun isPrecise(event: PointerEvent): Boolean = event.changes.any { it.type == 2 }
}

/** The toolkit's text selection gestures. */
object SelectionGestures {
    /** The next event in which pointers went down. */
    @JvmStatic
    suspend fun awaitDown(scope: PointerScope): PointerEvent {
        while (true) {
            val event = scope.awaitPointerEvent()
            if (event.changes.isNotEmpty() && event.changes.all { it.pressed && !it.previousPressed }) return event
        }
    }

    @JvmStatic
    suspend fun mouseSelection(scope: PointerScope, layout: TextLayoutHolder, value: ClickCounter, event: PointerEvent) =
        follow(scope, event) { start, end -> layout.select(start, end, value.clicks) }

    @JvmStatic
    suspend fun touchSelection(scope: PointerScope, manager: OnSelectionChange, event: PointerEvent) =
        follow(scope, event) { start, end -> manager.onSelect(start, end, 1) }

    @JvmStatic
    suspend fun repeatedTouchSelection(scope: PointerScope, manager: OnSelectionChange, event: PointerEvent, clicks: Int) =
        follow(scope, event) { start, end -> manager.onSelect(start, end, clicks) }

    /** Reports the selection from the down to where the pointer is, until it goes up. */
    private suspend fun follow(scope: PointerScope, event: PointerEvent, report: (Long, Long) -> Unit) {
        val down = event.changes[0]
        report(down.position, down.position)
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null || !change.pressed) return
            change.consume()
            report(down.position, change.position)
        }
    }
}

/** Modifier.Node: the stand-in keeps a layout node's modifier nodes in a list, so a node's child is the next one. */
typealias UiNode = State

private const val FOCUS_KIND = 0x400

/** The node's kinds: focus for a focus node. */
val UiNode.kinds: Int get() = if (this is FocusableNode) FOCUS_KIND else 0

val UiNode.child: UiNode? get() = layoutNode?.nodes?.let { nodes -> nodes.getOrNull(nodes.indexOf(this) + 1) }

/** The kinds of the nodes after this one and of the layout node's descendants. */
val UiNode?.childKinds: Int
    get() {
        if (this == null) return 0
        var kinds = 0
        var next = child
        while (next != null) {
            kinds = kinds or next.kinds
            next = next.child
        }
        fun visit(node: ComposeNode) {
            node.nodes.forEach { kinds = kinds or it.kinds }
            node.children.forEach { visit(it) }
        }
        layoutNode?.children?.forEach { visit(it) }
        return kinds
    }

val UiNode.attached: Boolean get() = isAttached

/** DelegatingNode: a node with delegates. */
abstract class DelegatingUiNode : State() {
    @JvmField var delegate: UiNode? = null
}

/** MutableVector of nodes. */
class NodeVector<T>(@JvmField var size: Int, @JvmField var items: Array<T?>) {
    fun add(item: T) {
        if (size == items.size) items = items.copyOf(maxOf(16, size * 2))
        items[size++] = item
    }

    fun removeAt(index: Int): T? {
        val item = items[index]
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return item
    }
}

object NodeTraversal {
    /** The last node of the stack, taken off (null when there is none). */
    @JvmStatic fun pop(stack: NodeVector<UiNode>?): UiNode? = if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

    /** Pushes the first node of each child layout node, the last child first. */
    @JvmStatic fun addChildren(stack: NodeVector<UiNode>, node: UiNode?) {
        node?.layoutNode?.children?.asReversed()?.forEach { child -> child.nodes.firstOrNull()?.let { stack.add(it) } }
    }
}
