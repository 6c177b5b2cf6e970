/*
 * A Continuation that also exposes owner's ox0 members. Its suspend helpers run an action under a
 * timeout job. setStateAndAwait stores a new awaiter and a state. resumeWith reports to owner
 * under its lock and then completes delegate.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ScheduledAction(coroutineScope: om5, val delegate: g80) : ox0 by coroutineScope, Continuation<Any?> {

    val owner: om5 = coroutineScope
    var callerContinuation: g80? = null
    var resumeWithResult: PointerPass = PointerPass.Main

    // half of the positive difference between the configured size and the node size, packed per axis
    val overflowPadding: Long
        get() {
            // center packs two float bits, and containerSize packs two ints, with the first axis
            // in the high 32 bits.
            val center: Long = owner.COm7(n9.cOm2(owner).CoM1.auX())
            val containerSize: Long = owner.cOm1
            // For example, width 300.0 against 200 gives 50.0, while 300.0 against 400 clamps to
            // 0.
            val horizontal: Float = Math.max(0.0f, java.lang.Float.intBitsToFloat((center shr 32).toInt()) - (containerSize shr 32).toInt()) / 2.0f
            val vertical: Float = Math.max(0.0f, java.lang.Float.intBitsToFloat((center and 0xFFFFFFFFL).toInt()) - (containerSize and 0xFFFFFFFFL).toInt()) / 2.0f
            return (java.lang.Float.floatToRawIntBits(horizontal).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(vertical)
                .toLong() and 0xFFFFFFFFL)
        }

    suspend fun runWithTimeout(timeoutMillis: Long, action: suspend ScheduledAction.() -> Any?): Any? {
        if (timeoutMillis <= 0L) {
            // A non-positive timeout completes the stored continuation at once, but the action
            // still runs.
            callerContinuation?.CoN(dv4(a84(timeoutMillis)))
        }
        val coroutineScope = b00.prN(owner.Com9(), null, null, lm5(timeoutMillis, this, null), 3)
        val barrier: Any? = try {
            action(this)
        } catch (e: Throwable) {
            // The timeout job is closed on both the failure and success paths, so it does not
            // outlive the action.
            coroutineScope.con(e80.coN)
            throw e
        }
        coroutineScope.con(e80.coN)
        return barrier
    }

    override fun resumeWith(result: Result<Any?>) {
        val node: om5 = owner
        // Only the owner's update runs under the lock. The delegate is completed after the lock is
        // released.
        synchronized(node.PRN) {
            node.pRN.Con(this)
        }
        delegate.CoN(result)
    }

    suspend fun runWithTimeoutOrNull(timeoutMillis: Long, action: suspend ScheduledAction.() -> Any?): Any? {
        return try {
            runWithTimeout(timeoutMillis, action)
        } catch (e: a84) {
            null
        }
    }

    fun setStateAndAwait(coroutineContext: PointerPass, continuation: Continuation<Any?>): Any? {
        val awaiter = g80(1, yj2.pRN(continuation))
        awaiter.NuL()
        resumeWithResult = coroutineContext
        // The awaiter is stored before NUl is called, so a resumption during the wait finds it.
        callerContinuation = awaiter
        return awaiter.NUl()
    }

    fun getLayoutConstraints(): TouchConfig {
        return n9.cOm2(owner).CoM1
    }

    override fun cOM4(f: Float): Float {
        return owner.Aux() * f
    }

    override val context: CoroutineContext get() = ab1.COn
}
