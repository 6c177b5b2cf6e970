// Stand-in for Ktor's ContentNegotiation request side that ListSyncCoroutine (its transformRequestBody lambda) calls: convertRequest and the lambda's types.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Ktor's TransformRequestBodyContext (no members are called). */
class SyncContext
typealias SyncSession = RequestBuilder
typealias SyncProgress = AttributeOptions

/** kotlin's Result.throwOnFailure on a raw result. */
fun throwIfFailure(result: Any?) = ResultUtils.throwOnFailure(result)

/** Ktor's convertRequest: the body as the first registered converter for the request's content type writes it, unless its type is ignored. */
object ListSync {
    @JvmStatic fun run(
        registrations: List<*>, config: NegotiationConfig, ignoredTypes: Set<*>, request: SyncSession?, body: Any?, continuation: Continuation<Any?>,
    ): Any? {
        val convert: suspend () -> Any? = convert@{
            if (body == null || body::class in ignoredTypes) return@convert null
            val header = request?.headers?.get(RequestBuilder.CONTENT_TYPE)?.firstOrNull() ?: return@convert null
            val parts = header.split(';').map { it.trim() }
            if (!parts[0].contains('/')) return@convert null
            val type = ym0(parts[0].substringBefore('/'), parts[0].substringAfter('/'), parts.drop(1).filter { it.isNotEmpty() })
            registrations.map { it as ConverterRegistration }.filter { it.matches(type) }
                .firstNotNullOfOrNull { it.converter.serialize(type, an0.aux(type) ?: cb0.aux, body) }
        }
        return convert.startCoroutineUninterceptedOrReturn(continuation)
    }
}
