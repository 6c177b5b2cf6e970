// Stand-ins for the Kotlin runtime, UI toolkit and database-layer pieces that PinboardSuspendLambda2 reaches.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive

/** kotlin's Continuation as the merged suspend lambdas name it. */
typealias CoroutineCallback = Continuation<Any?>

/** kotlin's Result.Failure: a failed call's error. */
class OutcomeFailure(@JvmField val exception: Throwable)

/** The scroll axis of a scrollable. */
typealias Axis = ScrollAxis

/** Runs a suspend block with a caller's continuation: its value, or COROUTINE_SUSPENDED and the value on resume. */
fun callSuspend(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/**
 * kotlin's SuspendLambda in the form the merged lambdas override: create takes the completion first, invokeSuspend the raw
 * result (a failure is thrown by throwOnFailure).
 */
abstract class CallbackSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion) {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = NUl(completion, value)

    override fun prn(result: Any?): Any? = invokeSuspend(result)

    /** The context that the lambda runs in. */
    val taskContext: CoroutineContext get() = context
}

/** kotlin's Result checks as compiled lambdas call them. */
object ResultChecks {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
}

/** kotlin's KotlinNothingValueException thrown where a Nothing-typed call returned. */
class NothingValueException(kind: Int) : RuntimeException()

object Unreachable {
    @JvmStatic fun nothingValue(): Nothing = throw NothingValueException(0)
}

/** kotlinx.coroutines' delay and awaitCancellation with a caller's continuation. */
object Delays {
    @JvmStatic fun delay(millis: Long, continuation: Continuation<Any?>): Any? = callSuspend(continuation) { kotlinx.coroutines.delay(millis) }
    @JvmStatic fun awaitCancellation(continuation: Continuation<Any?>): Any? = callSuspend(continuation) { kotlinx.coroutines.awaitCancellation() }
}

/** kotlinx.coroutines' withContext with a caller's continuation. */
object ContextSwitch {
    @JvmStatic fun withContext(context: CoroutineContext, block: StoreReadBlock, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { kotlinx.coroutines.withContext(context) { block.store.read() } }
}

/** The frame clock of a context: runs a callback with the time of the next frame. */
class FrameWaiter {
    fun withFrame(callback: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { kotlinx.coroutines.delay(16L); callback(System.nanoTime()) }
}

object CoroutineContexts {
    @JvmStatic fun frameClock(context: CoroutineContext) = FrameWaiter()
    @JvmStatic fun isActive(context: CoroutineContext) = context.isActive
}

/** The merged frame lambda (kinds 14, 18) of a coroutine that only waits for a frame: it takes the frame time and does nothing more. */
class FrameStep(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeMillis: Long): Any? = Unit
}

/** withFrameMillis's frame callback (kind 2): its action runs with the frame time in milliseconds. */
class ActionHandler2(@JvmField val action: Any?, @JvmField val kind: Int) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? = (action as (Long) -> Any?)(frameTimeNanos / 1_000_000L)
}

/** kotlin's emptySet as compiled callers reach it. */
object EmptyCollections {
    @JvmField val EMPTY_SET: Set<Any?> = emptySet()
}

/** The UI toolkit's Velocity: x and y packed as two floats. */
class PackedVelocity(@JvmField val packed: Long)

object VelocityMath {
    @JvmStatic fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun y(packed: Long) = Float.fromBits(packed.toInt())
    @JvmStatic fun times(factor: Float, packed: Long): Long =
        ((factor * x(packed)).toRawBits().toLong() shl 32) or ((factor * y(packed)).toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The UI toolkit's ScrollingLogic: flings along its axis. */
interface ScrollHandler {
    val orientation: ScrollAxis
    fun isReversed(): Boolean
    fun fling(velocity: Float, continuation: Continuation<Any?>): Any?
}

/** A flow that a collector collects. */
interface Collectable {
    fun collect(collector: Any?, continuation: Continuation<Any?>): Any?
}

interface SharedCollectable : Collectable

/** A holder of an optional shared flow (read once a frame has passed). */
interface SharedFlowSource {
    fun sharedFlow(): Any?
}

object SharedFlows {
    @JvmStatic fun collectShared(flow: SharedCollectable, collector: Any?, continuation: Continuation<Any?>): Any? =
        flow.collect(collector, continuation)
}

/** kotlinx.coroutines' Job, joined with a caller's continuation. */
typealias TaskJob = kotlinx.coroutines.Job

fun kotlinx.coroutines.Job.join(continuation: Continuation<Any?>): Any? = callSuspend(continuation) { join() }

/** The text field's cursor: its alpha, and whether it blinks. */
interface CursorBlink {
    val alpha: FloatTarget
    val blinks: Boolean
}

/** What triggers a scroll to the top (only its presence counts). */
interface ScrollTrigger

/** The lazy list state that scrolls to an item. */
interface ListScroller {
    fun scrollTo(index: Int, continuation: Continuation<Any?>): Any?
    companion object {
        @JvmStatic fun scrollTo(scroller: ListScroller, index: Int, continuation: Continuation<Any?>) = scroller.scrollTo(index, continuation)
    }
}

/** A receiver of collected state. */
interface StateReceiver

/** The UI toolkit's Interaction (press, focus, hover). */
interface InteractionEvent

/** A channel's receive with a caller's continuation. */
interface ReceiveQueue {
    fun receive(continuation: Continuation<Any?>): Any?
}

/** The UI toolkit's ripple node: its interactions, density and the ripple being animated. */
interface RippleHandle {
    var activeRipple: Any?
    val channel: ReceiveQueue
    val density: DensityScope
    val animation: Any?
    fun animate(animation: Any?, interaction: InteractionEvent, radius: Float, width: Float, continuation: Continuation<Any?>): Any?
}

/** The database layer's transaction type. */
enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** The database layer's pooled connection with a caller's continuation. */
interface DatabaseConnection {
    fun inTransaction(continuation: Continuation<Any?>): Any?
    fun withTransaction(type: TransactionType, block: TransactionBlock, continuation: Continuation<Any?>): Any?
}

/** The work of a transaction: the rows that it returns. */
interface HapticRippleEvent {
    fun run(): Set<*>
}

class TransactionBlock(@JvmField val event: HapticRippleEvent, completion: Continuation<Any?>?, @JvmField val kind: Int)

/** A store read on its own dispatcher. */
interface DataStoreHandle {
    val dispatcher: CoroutineContext
    fun read(): Any?
}

interface StoreLoader {
    val store: DataStoreHandle
    fun prepare(continuation: Continuation<Any?>): Any?
}

/** A load whose result is published into a state cell. */
interface SuspendableEvent {
    val loader: StoreLoader
    val state: StateCell
}

class StoreReadBlock(@JvmField val store: DataStoreHandle, completion: Continuation<Any?>?, @JvmField val kind: Int)

fun StateCell.publish(value: Any?) = setValue(value)

fun kotlinx.coroutines.CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

fun GatedFlow.awaitOpen(continuation: Continuation<Any?>): Any? = callSuspend(continuation) { awaitFinished() }
