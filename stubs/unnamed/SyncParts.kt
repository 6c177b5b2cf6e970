// Stand-ins for the Kotlin runtime names that PeriodicSyncJob calls: gp0 is CoroutineScope, e8 the illegal-state error, a progression's first, last and step.
package unnamed

import kotlinx.coroutines.ensureActive

typealias gp0 = kotlinx.coroutines.CoroutineScope

/** The scope's context. */
fun gp0.AuX() = coroutineContext

object e8 {
    @JvmStatic fun con(message: String): Nothing = throw IllegalStateException(message)
}

val IntProgression.COn: Int get() = first
@get:JvmName("lastOf") val IntProgression.coN: Int get() = last
val IntProgression.CoN: Int get() = step

/** kotlinx.coroutines' ensureActive of a context (je6.nul). */
fun je6.nul(context: kotlin.coroutines.CoroutineContext) = context.ensureActive()
