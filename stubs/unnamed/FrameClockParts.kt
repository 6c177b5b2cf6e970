// Stand-ins for the UI toolkit's frame clock parts that FrameClock reaches: context keys, AndroidUiDispatcher's frame callback, awaiters, latch.
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.suspendCancellableCoroutine

/** A coroutine context element, with the element and key types that the toolkit's elements implement. */
interface LabeledItem : CoroutineContext.Element {
    interface Element : CoroutineContext.Element
    interface Key<E : CoroutineContext.Element> : CoroutineContext.Key<E>
}

object ContextKeys {
    /** MonotonicFrameClock's key. */
    @JvmField val FRAME_CLOCK = object : LabeledItem.Key<FrameClock> {}
}

/** AndroidUiDispatcher as its frame clock reaches it: one Choreographer callback runs every waiter of a frame. */
class UiDispatcher(@JvmField val choreographer: Choreographer) {
    @JvmField val lock = Any()
    @JvmField val pendingCallbacks = ArrayList<Choreographer.FrameCallback>()
    @JvmField var frameScheduled = false
    @JvmField val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            ArrayList(pendingCallbacks).also { pendingCallbacks.clear() }
        }
        callbacks.forEach { it.doFrame(frameTimeNanos) }
    }
}

/** Resumes a frame waiter with onFrame's result for the frame's time. */
class ResumingFrameCallback<R>(
    private val continuation: CancellableContinuation<R>, private val clock: FrameClock, private val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
}

/** A cancelled waiter's callback taken back: kind 3 from the dispatcher's pending list, kind 4 from the clock's Choreographer. */
class FrameCallbackRemover(private val owner: Any, private val callback: Choreographer.FrameCallback, private val kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 3) {
            val dispatcher = owner as UiDispatcher
            synchronized(dispatcher.lock) { dispatcher.pendingCallbacks.remove(callback) }
        } else {
            ((owner as FrameClock).target as Choreographer).removeFrameCallback(callback)
        }
    }
}

/** What a scheduled frame clock asks for when the first awaiter of a frame comes. */
fun interface FrameScheduler {
    fun scheduleFrame()
}

/** A frame waiter: its continuation and what it computes from the frame's time. */
class FrameAwaiter {
    @JvmField var continuation: CancellableContinuation<*>? = null
    @JvmField var onFrame: ((Long) -> Any?)? = null

    @Suppress("UNCHECKED_CAST")
    fun resume(frameTimeNanos: Long) =
        (continuation as CancellableContinuation<Any?>).resumeWith(runCatching { onFrame!!(frameTimeNanos) })
}

/** BroadcastFrameClock's awaiters: a frame resumes all of them. */
class AwaiterRegistry(private val kind: Int) {
    private val awaiters = ArrayList<FrameAwaiter>()

    fun register(awaiter: FrameAwaiter, scheduler: FrameScheduler): DisposableHandle {
        val first = synchronized(awaiters) { awaiters.add(awaiter); awaiters.size == 1 }
        if (first) scheduler.scheduleFrame()
        return DisposableHandle { synchronized(awaiters) { awaiters.remove(awaiter) } }
    }

    fun sendFrame(frameTimeNanos: Long) {
        val ready = synchronized(awaiters) { ArrayList(awaiters).also { awaiters.clear() } }
        ready.forEach { it.resume(frameTimeNanos) }
    }
}

/** Disposes a registration when its waiter is cancelled. */
class DisposeOnCancel(private val handle: DisposableHandle, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** A latch that waiters pass while it is open (it starts open). */
class Latch {
    private val waiters = ArrayList<CancellableContinuation<Unit>>()
    private var open = true

    fun close() = synchronized(waiters) { open = false }

    fun open() {
        val ready = synchronized(waiters) { open = true; ArrayList(waiters).also { waiters.clear() } }
        ready.forEach { it.resume(Unit) }
    }

    suspend fun await() {
        if (synchronized(waiters) { open }) return
        suspendCancellableCoroutine { continuation ->
            val passed = synchronized(waiters) { open || !waiters.add(continuation) }
            if (passed) continuation.resume(Unit)
        }
    }
}
