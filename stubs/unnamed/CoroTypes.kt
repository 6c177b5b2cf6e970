// Stand-ins for the owners of suspend functions whose frames are first-commit files (SuspendCallState, ResumableContinuation, PackedDataMessage, ...).
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.delay

/** The suspend-function owner that SuspendCallState re-enters. */
interface Owner {
    fun process(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>): Any?
}

/** A cursor over the calls that SuspendCallState keeps. */
interface CallCursor

/** A job that ResumableContinuation keeps. */
interface JobHandle

/** Runs a block with retries (PackedDataMessage is its frame). */
object CoroutineMachine {
    @JvmStatic
    fun run(times: Int, initialDelay: Long, maxDelay: Long, factor: Double, block: SyncFunction?, continuation: Continuation<Any?>): Any? =
        SuspendFrames.retry(times, initialDelay, maxDelay, factor, block, continuation)
}

/** The block's value; a failed I/O is retried after a delay that grows by factor up to maxDelay. */
suspend fun retrying(times: Int, initialDelay: Long, maxDelay: Long, factor: Double, block: SyncFunction?): Any? {
    var wait = initialDelay
    repeat(times - 1) {
        try {
            return block!!.invoke()
        } catch (e: IOException) {
            delay(wait)
            wait = (wait * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    return block!!.invoke()
}

/**
 * kotlin's SuspendLambda as the renamed Kotlin lambda classes extend it: NUl is create, prn is invokeSuspend
 * (given the raw result); a resume runs prn and hands its outcome on to the completion.
 */
abstract class SuspendLambdaBase(private val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun prn(result: Any?): Any?

    open fun NUl(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = prn(result.fold({ it }, { SuspendFrames.failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** An effect that runs in an effect scope (ScopedEffect). */
interface Effect {
    fun execute(effectScope: EffectScope): Any?
}

/** Callbacks that an effect scope runs, each on its executor, when it is disposed. */
interface CallbackRegistry {
    fun register(callback: (Any?) -> Unit, executor: java.util.concurrent.Executor)
}

/** How an effect's coroutine starts. */
class EffectDispatcher(@JvmField val start: kotlinx.coroutines.CoroutineStart)

/** A coroutine scope over a context. */
class TaskScope(override val coroutineContext: CoroutineContext) : kotlinx.coroutines.CoroutineScope

/** The context of a call that CallbackContinuation keeps. */
interface ExecutionContext
