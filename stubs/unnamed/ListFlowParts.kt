// Stand-in for the Kotlin runtime and date-time names that PostOperationCoroutine calls: ew3.nul is throwOnFailure, InstantValue an Instant, q92.aux the system clock, TimeUnit2 DurationUnit.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ew3 {
    @JvmStatic fun nul(result: Any?) = ResultUtils.throwOnFailure(result)
}


/** Epoch seconds. */
val InstantValue.COn: Long get() = value.epochSecond

/** Nanoseconds of the second. */
val InstantValue.coN: Int get() = value.nano

object q92 {
    @JvmField val aux: Clocks = Clocks.system
}

fun Clocks.aUX(): InstantValue = now()

typealias TimeUnit2 = kotlin.time.DurationUnit

/** emit with the caller's continuation, as compiled code calls it. */
@Suppress("UNCHECKED_CAST")
fun SuspendAction.emit(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    suspend { this@emit.emit(value) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
