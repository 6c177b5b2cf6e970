// Stand-in for UI toolkit internals that DispatchingContinuation's collectors hand values to: the predictive-back easing, a channel flow's sender, an animated float, the text field's suggestions.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.launchIn

/** Compose's Easing, as the back progress uses it. */
fun interface BackEasing {
    fun transform(fraction: Float): Float
}

object Easings {
    /** FastOutSlowInEasing: the cubic Bézier (0.4, 0) (0.2, 1). */
    @JvmField val defaultEasing = EasingCurve { x -> cubicEasing(0.4f, 0f, 0.2f, 1f, x) }
    /** The predictive back progress easing: a cubic Bezier (0.1, 0.1) (0, 1), solved for x by bisection. */
    @JvmField val DEFAULT = BackEasing { x ->
        fun at(t: Float, a: Float, b: Float) = 3 * (1 - t) * (1 - t) * t * a + 3 * (1 - t) * t * t * b + t * t * t
        var lo = 0f
        var hi = 1f
        repeat(30) { val mid = (lo + hi) / 2; if (at(mid, 0.1f, 0f) < x) lo = mid else hi = mid }
        at((lo + hi) / 2, 0.1f, 1f)
    }
}

/** A channel flow's send port (ProducerScope.send). */
interface SendPort {
    fun send(continuation: Continuation<*>, value: Any?): Any?
}

/** kotlinx.coroutines' SendingCollector: emits into a channel. */
class ForwardingCollector(@JvmField val downstream: SendPort)

/** A float that an animation drives (MutableFloatState.setFloatValue). */
interface FloatTarget {
    fun setFloat(value: Float)
}

class AnimatedFloatOwner(@JvmField val floatTarget: FloatTarget)

/** The text field's suggestion popup state. */
class InputController(@JvmField val showSuggestions: MutableState)

/** kotlinx.coroutines' launchIn. */
object Flows {
    /** Dispatchers.Default as a context part. */
    @JvmField val Default: ContextPart = DefaultContextPart()

    @JvmStatic
    fun launchIn(flow: kotlinx.coroutines.flow.Flow<*>, scope: kotlinx.coroutines.CoroutineScope) = flow.launchIn(scope)
}

/** A state a collector writes (MutableState.value). */
interface StateCell {
    fun setValue(value: Any?)
}

interface ValueCell {
    fun setValue(value: Any?)
}

/** The API 34 input method calls. */
object Api34Impl {
    @JvmStatic
    fun notifyInputMethod(manager: Lazy<*>, view: View) {
        (manager.value as InputMethodManager).acceptStylusHandwritingDelegation(view)
    }
}
