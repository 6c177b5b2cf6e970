/*
 * A SuspendLambda with arity 2: invoke builds a copy for the continuation and runs invokeSuspend
 * with Unit. The first run passes mode as 0 or 1 to source.run. A later resumption rethrows a
 * failure or returns the result. The suppressions allow subclassing SuspendLambda, which is
 * internal to the Kotlin library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScheduledStepJob(
    val source: StepRunner,
    val target: StepTarget,
    completion: Continuation<*>?,
    val mode: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var called = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val job = create(p1, p2 as Continuation<*>) as ScheduledStepJob
        return job.invokeSuspend(Result.success(Unit))
    }

    override fun create(p02: Any?, con: Continuation<*>): Continuation<Unit> {
        val copy = ScheduledStepJob(source, target, con, mode)
        return copy
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        if (called) {
            p0.getOrThrow()
            return p0.getOrThrow()
        }
        p0.getOrThrow()
        called = true
        return when (mode.toInt()) {
            0 -> source.run(target, 0, this)
            else -> source.run(target, 1, this)
        }
    }
}
