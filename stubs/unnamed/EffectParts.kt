// Stand-ins for the UI toolkit's effect observer parts that EffectHandler and FloatEvaluator reach: the observer and its event, the main dispatch queue, the dispose action and keyframe curves.
package unnamed

import android.os.Handler
import android.os.Looper

/** An observer of a source's effects: each event, then the end. */
interface EffectObserver {
    fun onEvent(event: EffectEvent)
    fun onDispose()
}

/** An effect event: a semantics receiver that the pending toggle action writes to. */
interface EffectEvent : FieldWriter

/** A dispatch queue (MAIN: the main looper) with the toggle action its blocks act on. */
class Dispatch(looper: Looper) {
    private val handler = Handler(looper)
    @JvmField val state = ToggleActionState().also { it.callback = { _: Any? -> } }

    fun post(block: Runnable) {
        handler.post(block)
    }

    companion object {
        @JvmField val MAIN = Dispatch(Looper.getMainLooper())
    }
}

/** The dispose block (kind 24): drops the toggle action still pending on the queue. */
class KeyAction(@JvmField val kind: Byte) : Key(), Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        ToggleActionState.commit(state as ToggleActionState)
        return Unit
    }
}

/** A keyframe: the value that a curve reaches at a fraction of its run. */
class Interpolator(@JvmField val fraction: Float, @JvmField val value: Float)

object CurveMath {
    /** The value at x between the keyframes around it (sorted by fraction), eased by the curve when eased is set. */
    @JvmStatic fun evaluate(curve: EaseCurve, eased: Boolean, keyframes: Array<Interpolator>, x: Float): Float {
        if (x <= keyframes[0].fraction) return keyframes[0].value
        var i = 1
        while (i < keyframes.size - 1 && x > keyframes[i].fraction) i++
        val from = keyframes[i - 1]
        val to = keyframes[i]
        if (x >= to.fraction) return to.value
        val t = (x - from.fraction) / (to.fraction - from.fraction)
        val f = if (eased) curve.pointAt(t).distanceCoefficient else t
        return from.value + (to.value - from.value) * f
    }
}
