/*
 * A two-argument suspend lambda body: COm1 makes a fresh copy through NUl, bound to the given
 * continuation, and starts it with Unit. On the first prn call, mode picks one of three suspending
 * calls over source and target. The call's suspension marker is passed up; any other result
 * becomes Unit. The called flag makes a later resumption return Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class ComposedJob(
    val source: k84,
    val target: StartStrategy,
    completion: Continuation<Any?>?,
    val mode: Byte
) : SuspendLambdaBase(2, completion), zr1 {

    var called = false

    override fun COm1(p1: Any?, p2: Any?): Any? {
        val job = NUl(p2 as Continuation<Any?>, p1) as ComposedJob
        return job.prn(Unit)
    }

    override fun NUl(con: Continuation<Any?>?, p02: Any?): Continuation<Any?> {
        val copy = ComposedJob(source, target, con, mode)
        return copy
    }

    override fun prn(p0: Any?): Any? {
        val o: Any = COROUTINE_SUSPENDED
        if (called) {
            ew3.nul(p0)
            return Unit
        }
        ew3.nul(p0)
        called = true
        // Only 0 and 1 have their own branches; any other mode, such as 2 or -1, builds the filter
        // chain and goes to tn6.COM2.
        val result = when (mode.toInt()) {
            0 -> lk0.CoN(ScopeBlock(source, target, null, 3), this)
            1 -> ct0.con(source, PointerBlock(target, null), this)
            else -> {
                val adap1 = PassFilter(target, 0)
                val adap2 = QueryFilter(target, 0)
                val adap3 = QueryFilter(target, 1)
                val transformations = LambdaDispatcher(target, 19)
                tn6.COM2(source, adap1, adap2, adap3, transformations, this)
            }
        }
        // The comparison is by identity, because the marker is a single shared object.
        if (result === o) return o
        return Unit
    }
}
