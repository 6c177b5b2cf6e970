// Stand-in for the coroutine context elements that the UI toolkit's async loaders start from: BASE is a SupervisorJob (one failed load cancels no other).
package unnamed

object ContextDefaults {
    @JvmField val BASE: kotlin.coroutines.CoroutineContext.Element = kotlinx.coroutines.SupervisorJob(null)
    /** The element that ValueFactory kind 14 reads (its context is the empty one): BASE. */
    @JvmField val DEFAULT: kotlin.coroutines.CoroutineContext.Element = BASE
}
