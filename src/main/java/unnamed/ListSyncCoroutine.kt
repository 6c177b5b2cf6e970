/*
 * Suspend lambda of five parameters that calls ListSync.run with the stored items, repository and
 * keys, plus the session and value given at each call. invoke makes a fresh instance for every
 * call, stores the session and value in it and starts it. The first pass of invokeSuspend clears
 * those fields, sets done and calls ListSync.run with itself as the continuation. A later resume
 * only rethrows a failure or returns the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.SuspendLambda

import java.util.ArrayList

class ListSyncCoroutine(
    repository: NegotiationConfig,
    ch: Continuation<Any?>,
    requests: ArrayList<Any?>,
    keys: Set<Any?>,
) : SuspendLambda(5, ch), Function5<SyncContext, SyncSession, Any?, SyncProgress, Continuation<Any?>, Any?> {

    val repository: NegotiationConfig
    val keys: Set<Any?>
    val items: ArrayList<Any?>
    var scope: SyncSession? = null
    var lastResult: Any? = null
    var done = false

    init {
        this.repository = repository
        this.keys = keys
        this.items = requests
    }

    override fun invoke(
        context: SyncContext,
        session: SyncSession,
        value: Any?,
        progress: SyncProgress,
        continuation: Continuation<Any?>,
    ): Any? {
        // The new instance shares this instance's items list; it is not copied.
        val sim = ListSyncCoroutine(repository, continuation, this.items, keys)
        sim.scope = session
        sim.lastResult = value
        return sim.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val session = scope
        val value = lastResult
        if (done) {
            // resumed after the sync call suspended
            throwIfFailure(result)
            return result
        }
        throwIfFailure(result)
        scope = null
        lastResult = null
        done = true

        return ListSync.run(this.items, repository, keys, session, value, this)
    }
}
