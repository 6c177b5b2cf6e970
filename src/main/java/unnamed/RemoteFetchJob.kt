/*
 * A five-argument suspend lambda. cOM1 makes a new instance, stores the second, third and fourth
 * arguments in fields, and runs prn. The first prn call resolves the request with ct0.coN and
 * picks a charset, falling back to cb0.aux. It then clears the fields and hands everything to
 * qm0.Aux, whose result or suspension is returned. A resumption returns p0.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import java.util.ArrayList
import kotlin.coroutines.Continuation

class RemoteFetchJob(
    val options: NegotiationConfig,
    completion: Continuation<Any?>?,
    val queuedUrls: ArrayList<*>,
    val visitedUrls: Set<*>
) : SuspendLambdaBase(5, completion), cs1 {

    var called = false
    var request: k32? = null
    var body: x40? = null
    var client: AttributeOptions? = null

    override fun cOM1(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val response = p2 as k32
        val x = p3 as x40
        val y = p4 as AttributeOptions
        val job = RemoteFetchJob(options, p5 as Continuation<Any?>, queuedUrls, visitedUrls)
        job.request = response
        job.body = x
        job.client = y
        return job.prn(Unit)
    }

    override fun prn(p0: Any?): Any? {
        val dao = request
        val x = body
        val y = client
        if (called) {
            ew3.nul(p0)
            return p0
        }
        ew3.nul(p0)
        // A null resolution returns null at once, before called is set and before the fields are
        // cleared.
        val resolved = ct0.coN(dao) ?: return null
        val charset = an0.aux(resolved) ?: cb0.aux
        val resourceUrl = dao!!.COm1().aUx().getUrl()
        // The fields are cleared before the suspending call, so the instance stops referencing
        // them while it waits.
        request = null
        body = null
        client = null
        called = true
        val result = qm0.Aux(visitedUrls, queuedUrls, resourceUrl, y, x, resolved, charset, this)
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return result
    }
}
