/*
 * A two-argument suspend lambda that asks its time source's dispatcher for a delay. It passes
 * `delayMillis` as the first argument when `forward` is set and as the second otherwise. It
 * completes with `Unit` once the dispatch returns a value or the suspended call resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedDelayContinuation(
    val forward: Boolean,
    val timeSource: DelaySource,
    val delayMillis: Long,
    completion: Continuation<Any?>
) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run, 1 while the backward dispatch is pending, and 2 while the forward
     * dispatch is pending. `create` builds a new instance, so each invocation starts at 0.
     */
    var state: Byte = 0

    override fun create(value: Any?, qn: Continuation<*>): Continuation<Unit> {
        return TimedDelayContinuation(forward, timeSource, delayMillis, qn as Continuation<Any?>)
    }

    override fun invoke(context: Any?, qn: Any?): Any? =
        (create(context, qn as Continuation<*>) as TimedDelayContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(rn: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (state.toInt()) {
            0 -> {
                rn.getOrThrow()
                val dispatcher = timeSource.dispatcher
                if (!forward) {
                    // The state is set before dispatching, so a resume enters the matching branch
                    // instead of dispatching again.
                    state = 1
                    val result = dispatcher.dispatch(0L, delayMillis, this)
                    if (result === suspended) return suspended
                    (result as PackedOffset).packed
                } else {
                    state = 2
                    val result = dispatcher.dispatch(delayMillis, 0L, this)
                    if (result === suspended) return suspended
                    (result as PackedOffset).packed
                }
            }

            1 -> {
                // On resume, `getOrThrow` rethrows a failure from the dispatch.
                rn.getOrThrow()
                (rn.getOrThrow() as PackedOffset).packed
            }

            2 -> {
                rn.getOrThrow()
                (rn.getOrThrow() as PackedOffset).packed
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
