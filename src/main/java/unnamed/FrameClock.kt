/*
 * Suspends a caller until a frame arrives and returns whatever onFrame produced. The frame source
 * depends on which constructor built the clock. Each constructor sets kind together with a
 * matching target and collaborator pair, and awaitFrame casts both fields according to kind. The
 * three fields must therefore stay paired exactly as the constructors set them, or the casts fail.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

// kind 0 waits for Choreographer frames, 1 registers an awaiter with a scheduler,
// 2 waits on a latch before delegating to another clock
class FrameClock : LabeledItem.Element {
    @JvmField
    val kind: Byte

    @JvmField
    val target: Any

    @JvmField
    val collaborator: Any

    constructor(scheduler: FrameScheduler) {
        kind = 1
        target = scheduler
        collaborator = AwaiterRegistry(0)
    }

    constructor(delegate: FrameClock) {
        kind = 2
        target = delegate
        // A delegating clock gets its own latch, so its callers block on that latch before they
        // reach the delegate's frames.
        collaborator = Latch()
    }

    /**
     * Frames come from this choreographer. The dispatcher only batches callbacks when it wraps the
     * same choreographer.
     */
    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        target = choreographer
        collaborator = dispatcher
    }

    override val key: LabeledItem.Key<*>
        get() = ContextKeys.FRAME_CLOCK

    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        // For kind 2, awaitFrame suspends on the latch and then calls the delegate's awaitFrame,
        // which may itself be any of the kinds.
        return when (kind.toInt()) {
            0 -> {
                val dispatcher = collaborator as UiDispatcher
                suspendCancellableCoroutine { continuation ->
                    val callback = ResumingFrameCallback(continuation, this, onFrame)
                    // When the choreographer is shared, callbacks join the dispatcher's pending
                    // list. The frameScheduled flag, read and set under the lock, ensures a second
                    // waiter before the frame posts no second dispatch callback.
                    if (dispatcher.choreographer == target) {
                        // share the dispatcher's single frame callback
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        continuation.invokeOnCancellation(FrameCallbackRemover(dispatcher, callback, 3))
                    } else {
                        (target as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation(FrameCallbackRemover(this, callback, 4))
                    }
                }
            }

            1 -> suspendCancellableCoroutine { continuation ->
                val registry = collaborator as AwaiterRegistry
                val awaiter = FrameAwaiter()
                // The awaiter is filled in before registration, so it is complete before the
                // scheduler sees it.
                awaiter.continuation = continuation
                awaiter.onFrame = onFrame
                val handle = registry.register(awaiter, target as FrameScheduler)
                // A handle from registration is disposed on cancellation, so a cancelled waiter is
                // not left registered.
                continuation.invokeOnCancellation(DisposeOnCancel(handle, 7))
            }

            else -> {
                (collaborator as Latch).await()
                (target as FrameClock).awaitFrame(onFrame)
            }
        }
    }
}
