// Stand-ins for the library internals that the merged class Holder works on: fling and spring animations, velocity
// tracking, subscription stores, a request pipeline's connect loop, trace scopes and rope byte strings.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sqrt

/** The faces of Holder's kinds: fling decay and springs, subscriptions, vector animations, a matcher, a connect loop, observers, parameters. */
interface Flingable {
    fun flingSuspend(target: FlingSource, initialVelocity: Float?, maxVelocity: Float?, bounds: FlingBounds, completion: FlingCompletion): Any?
    fun getFlingPosition(position: Float, velocity: Float): Float
    fun flingVelocity(position: Float, time: Long): Float
    fun getFlingPositionAt(startValue: Float, startVelocity: Float, nanos: Long): Float
    fun getDurationFromVelocity(velocity: Float): Long
    fun getInitialVelocity(): Float
    fun get(i: Int): FlingAxis
}
interface Subscribable {
    fun getSubscribers(endpoint: ProxyEndpoint, sink: Continuation<*>): Any?
    fun addSubscriber(endpoint: ProxyEndpoint, subscriber: Subscriber, sink: Continuation<*>): Any?
    fun removeMatching(endpoint: ProxyEndpoint, attributes: Map<*, *>, sink: Continuation<*>): Any?
    fun findMatching(endpoint: ProxyEndpoint, filterValues: Map<*, *>, sink: Continuation<*>): Any?
}
interface Animatable {
    fun interpolate(playTime: Long, from: VectorValue, to: VectorValue, velocity: VectorValue): VectorValue
    fun evaluate(playTime: Long, from: VectorValue, to: VectorValue, velocity: VectorValue): VectorValue
    fun getEvaluatedValue(from: VectorValue, to: VectorValue, velocity: VectorValue): VectorValue
    fun getDurationNanos(from: VectorValue, to: VectorValue, velocity: VectorValue): Long
}
interface Matchable {
    fun find(): Boolean
}
interface Dispatchable {
    fun getDispatcher(): RequestPipeline
    fun nextResponse(): ConnectResponse?
}
interface Observable {
    fun getSubscriptions(): Set<*>
    fun isDisposed(): Boolean
}
interface Stateful {
    fun putStrings(k: String, values: Iterable<*>)
}

/** Posts a view's work: kind 18 shows the soft keyboard for the view. */
class ViewRunnable(@JvmField val target: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        if (kind.toInt() == 18) {
            val view = target as android.view.View
            (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).showSoftInput(view, 0)
        }
    }
}

/** androidx.core's API 30 soft-keyboard controller of a view. */
class ApiView(@JvmField var view: android.view.View?, @JvmField val kind: Byte)

/** A growable long array. */
class LongArrayBuilder @JvmOverloads constructor(capacity: Int = 16) {
    @JvmField var array = LongArray(capacity)
    @JvmField var size = 0

    fun ensureCapacity(capacity: Int) {
        if (array.size < capacity) array = array.copyOf(maxOf(capacity, array.size * 3 / 2))
    }
}

/** A byte source and the adapter that reads it with a configuration. */
interface Source
object DefaultConfig {
    @JvmField val DEFAULT: Any = this
}
class SourceAdapter(@JvmField val source: Source, @JvmField val config: Any?)
interface ContextSource
interface PoolThreadFactory : java.util.concurrent.ThreadFactory

/** The platform's fling physics (OverScroller): friction, deceleration, and the distance and duration of a fling. */
object FlingDefaults {
    @JvmField val DEFAULT_SCALE = 0.015f
}
class FlingSpline(@JvmField val sign: Float, @JvmField val distance: Float, @JvmField val duration: Long)
class FlingModel {
    @JvmField var scaleFactor = 0f
    @JvmField var referenceLength = 0f

    fun getDeceleration(velocity: Float): Double = ln(0.35 * abs(velocity) / (scaleFactor * referenceLength))

    fun splineFor(velocity: Float): FlingSpline {
        val deceleration = getDeceleration(velocity)
        val rate = 2.358201815
        return FlingSpline(velocity, (scaleFactor * referenceLength * exp(rate / (rate - 1.0) * deceleration)).toFloat(),
            (1000.0 * exp(deceleration / (rate - 1.0))).toLong())
    }
}
class FlingPoint(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)
/** The fling spline: the share of the distance done, and the speed, at a share of the duration. */
object EaseCurve {
    private val positions = FloatArray(101).also { pos ->
        var min = 0f
        for (i in 0 until 100) {
            val alpha = i / 100f
            var max = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = min + (max - min) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * 0.175f + x * 0.35f) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) max = x else min = x
            }
            pos[i] = coef * ((1f - x) * 0.5f + x) + x * x * x
        }
        pos[100] = 1f
    }

    @JvmStatic fun pointAt(time: Float): FlingPoint {
        val index = (100 * time).toInt()
        if (index >= 100) return FlingPoint(1f, 0f)
        val start = index / 100f
        val velocity = (positions[index + 1] - positions[index]) / 0.01f
        return FlingPoint(positions[index] + (time - start) * velocity, velocity)
    }
}

/** An animation vector, one float per dimension. */
class VectorValue(@JvmField val values: FloatArray) {
    fun size() = values.size
    fun component(i: Int) = values[i]
}
/** One dimension's animation over time (from initial to target). */
interface FlingAxis {
    fun value(playTimeNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float
    fun velocity(playTimeNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float
    fun durationNanos(initial: Float, target: Float, initialVelocity: Float): Long
}
/** A spring (damping ratio, stiffness) settling within its visibility threshold. */
class FlingDimension @JvmOverloads constructor(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val threshold: Float = 0.01f) : FlingAxis {
    private fun offset(t: Double, x0: Double, v0: Double): Double {
        val w = sqrt(stiffness.toDouble())
        val z = dampingRatio.toDouble()
        return when {
            z < 1.0 -> {
                val wd = w * sqrt(1 - z * z)
                exp(-z * w * t) * (x0 * kotlin.math.cos(wd * t) + (v0 + z * w * x0) / wd * kotlin.math.sin(wd * t))
            }
            z == 1.0 -> (x0 + (v0 + w * x0) * t) * exp(-w * t)
            else -> {
                val r1 = -w * (z - sqrt(z * z - 1))
                val r2 = -w * (z + sqrt(z * z - 1))
                val c2 = (v0 - r1 * x0) / (r2 - r1)
                (x0 - c2) * exp(r1 * t) + c2 * exp(r2 * t)
            }
        }
    }

    override fun value(playTimeNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float =
        (target + offset(playTimeNanos / 1e9, (initial - target).toDouble(), initialVelocity.toDouble())).toFloat()

    override fun velocity(playTimeNanos: Long, initial: Float, target: Float, initialVelocity: Float): Float {
        val t = playTimeNanos / 1e9
        val x0 = (initial - target).toDouble()
        return ((offset(t + 1e-4, x0, initialVelocity.toDouble()) - offset(maxOf(0.0, t - 1e-4), x0, initialVelocity.toDouble())) / (t + 1e-4 - maxOf(0.0, t - 1e-4))).toFloat()
    }

    override fun durationNanos(initial: Float, target: Float, initialVelocity: Float): Long {
        var ms = 0L
        while (ms < 10_000) {
            val nanos = ms * 1_000_000
            if (abs(value(nanos, initial, target, initialVelocity) - target) < threshold && abs(velocity(nanos, initial, target, initialVelocity)) < threshold) break
            ms++
        }
        return ms * 1_000_000
    }
}
/** A vector animation: each dimension animated by its own axis (Flingable.get). */
class FlingInterpolator(@JvmField val easing: Easing) {
    private fun axis(i: Int) = (easing as Flingable).get(i)
    private inline fun each(from: VectorValue, block: (Int) -> Float) = VectorValue(FloatArray(from.size()) { block(it) })

    fun interpolate(playTime: Long, from: VectorValue, to: VectorValue, velocity: VectorValue) =
        each(from) { axis(it).value(playTime, from.component(it), to.component(it), velocity.component(it)) }

    fun evaluate(playTime: Long, from: VectorValue, to: VectorValue, velocity: VectorValue) =
        each(from) { axis(it).velocity(playTime, from.component(it), to.component(it), velocity.component(it)) }

    fun getEvaluatedValue(from: VectorValue, to: VectorValue, velocity: VectorValue) =
        evaluate(getDurationNanos(from, to, velocity), from, to, velocity)

    fun getDurationNanos(from: VectorValue, to: VectorValue, velocity: VectorValue): Long =
        (0 until from.size()).maxOfOrNull { axis(it).durationNanos(from.component(it), to.component(it), velocity.component(it)) } ?: 0L
}
/** The default spring of every dimension (damping ratio 1, stiffness 1500). */
object EaseNone {
    @JvmField val LINEAR: Easing = Holder(1.0f, 1500.0f)
}

/** A decay fling over a scrollable: no frame clock, so the whole decay distance is scrolled at once. */
interface FlingDecayAnimationSpec {
    fun getFlingPosition(position: Float, velocity: Float): Float
}
fun interface FlingSource {
    fun scrollBy(delta: Float): Float
}
class FlingBounds(@JvmField val min: Float, @JvmField val max: Float)
interface FlingCompletion
class FlingResult(@JvmField val consumed: Float, @JvmField val remainingVelocity: Float)
object AnimationStates {
    @JvmStatic fun createState(initial: Float, velocity: Float, mask: Int) = AnimationState(Converters.floatConverter as VectorConverter, initial, null, 4)
}
object FlingRunner {
    @JvmStatic fun runFling(target: FlingSource, velocity: Float, initialVelocity: Float, state: AnimationState, spec: FlingDecayAnimationSpec,
                            bounds: FlingBounds, completion: FlingCompletion): Any {
        val distance = spec.getFlingPosition(0f, velocity).coerceIn(bounds.min, bounds.max)
        return FlingResult(target.scrollBy(distance), 0f)
    }
}

/** URL parameters by name (a parameters builder): values appended in order; keys and values encoded. */
interface Subscriptions {
    fun getSubscriptions(): Set<*>
}
class PrefsStore : Subscriptions {
    @JvmField val values = LinkedHashMap<String, MutableList<String>>()

    fun putAll(key: String, list: List<*>) {
        values.getOrPut(key) { ArrayList() }.addAll(list.map { it.toString() })
    }

    fun put(key: String, value: String) {
        values.getOrPut(key) { ArrayList() }.add(value)
    }

    override fun getSubscriptions(): Set<*> = values.entries
}
object Keys {
    /** URL encoding of a name (spaces as %20) or a value (spaces as +). */
    @JvmStatic fun encode(text: String, spaceToPlus: Boolean): String =
        java.net.URLEncoder.encode(text, "UTF-8").let { if (spaceToPlus) it else it.replace("+", "%20") }
}
object Holder2 {
    @JvmStatic fun unwrap(store: PrefsStore): Subscriptions = store
}

/** Subscribers by endpoint, each with its attributes. */
class Subscriber(@JvmField val attributes: Map<String, String>)
class SubscriptionStore {
    @JvmField val subscriptions = LinkedHashMap<Any?, Any?>()

    fun getOrCreate(key: Any?, factory: Function0<*>): Any? = subscriptions.getOrPut(key) { factory() }
}
class SetFactory(@JvmField val kind: Byte) : Function0<Any> {
    override fun invoke(): Any = LinkedHashSet<Any?>()
}
/** Whether a subscriber has every one of the attributes. */
class MapMatchPredicate(@JvmField val attributes: Map<*, *>, @JvmField val kind: Byte) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = attributes.all { (key, value) -> (p1 as Subscriber).attributes[key] == value }
}
object IterableHelpers {
    @JvmStatic fun removeIf(items: Iterable<*>, predicate: Function1<Any?, Boolean>): Boolean {
        var removed = false
        val iterator = (items as MutableIterable<*>).iterator()
        while (iterator.hasNext()) if (predicate(iterator.next())) { iterator.remove(); removed = true }
        return removed
    }
}

/** Pointer velocity: x and y packed in a long, tracked per axis. */
object Velocities {
    @JvmStatic fun getX(packed: Long) = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
    @JvmStatic fun getY(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())
    @JvmStatic fun format(packed: Long) = "(" + getX(packed) + ", " + getY(packed) + ") px/sec"
}
class PointerVelocityTracker {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
}

/** A connection's plans tried in turn (a fast-fallback connect loop): the next step, plans waiting, recovery. */
interface RequestPlan
class PipelineState(@JvmField var finished: Boolean)
abstract class RequestPipeline {
    @JvmField val state = PipelineState(false)
    @JvmField val pending = ArrayDeque<RequestPlan>()

    abstract fun nextStep(): ConnectPlan
    abstract fun tryRecover(failure: Any?): Boolean
}
interface ConnectResponse
interface ConnectPlan {
    fun isComplete(): Boolean
    fun getPlan(): ConnectResult
    fun getFallback(): ConnectResult
    fun getResult(): ConnectResponse
}
class FatalIOException(message: String?) : java.io.IOException(message)

/** Observed reads grouped by channel: one channel (shared) or several (a batch), each read recorded for its channel. */
class ChannelKey(@JvmField val name: Any?)
open class SubscriptionManager {
    @JvmField var current: ChannelKey? = null
    @JvmField val reads = LinkedHashMap<ChannelKey?, MutableSet<Any?>>()

    fun createAction(key: ChannelKey): Function1<Any?, Unit> = { value -> reads.getOrPut(key) { LinkedHashSet() }.add(value) }

    fun enter(key: ChannelKey) {
        current = key
    }

    open fun flush() {
        current = null
    }
}
class HashSlots(@JvmField val keys: Array<Any?>, @JvmField val control: LongArray)
class SharedSubscriptionManager : SubscriptionManager() {
    @JvmField var channel: ChannelKey? = null
    @JvmField var slots: HashSlots? = null
    @JvmField var single: Any? = null

    fun reset() {
        channel = null
        slots = null
        single = null
        reads.clear()
    }
}
class ChannelSubscription(@JvmField val subscriber: Any?, @JvmField val channel: ChannelKey)
class SubscriptionBatch : SubscriptionManager() {
    @JvmField val pending = ArrayList<Any?>()

    override fun flush() {
        for (entry in pending) (entry as? ChannelSubscription)?.let { reads.getOrPut(it.channel) { LinkedHashSet() }.add(it.subscriber) }
        pending.clear()
        super.flush()
    }
}

/** Trace spans: the scope current on this thread, attached and detached around a task. */
class TraceScope(@JvmField val action: Any?) {
    fun attach(): TraceScope? = CURRENT.get().also { CURRENT.set(this) }

    fun end() {}

    companion object {
        private val CURRENT = ThreadLocal<TraceScope?>()
        @JvmStatic fun detach(previous: TraceScope?) = CURRENT.set(previous)
    }
}
class Tracer {
    fun startSpan(action: Any?) = TraceScope(action)

    companion object {
        private val INSTANCE = Tracer()
        @JvmStatic fun current() = INSTANCE
    }
}

class RegionRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** A rope of bytes: a leaf, or a concatenation that is balanced while its depth stays within its length's weight. */
abstract class ByteString {
    abstract fun size(): Int
    open fun depth(): Int = 0
    open fun isBalanced(): Boolean = true
}
class ByteConcat(@JvmField val left: ByteString, @JvmField val right: ByteString) : ByteString() {
    @JvmField val length = left.size() + right.size()

    override fun size() = length
    override fun depth() = maxOf(left.depth(), right.depth()) + 1
    override fun isBalanced() = length >= weights[minOf(depth(), weights.size - 1)]

    companion object {
        /** The least length of a balanced rope of each depth (Fibonacci numbers). */
        @JvmField val weights: IntArray = generateSequence(1 to 1) { (a, b) -> b to (if (a + b < 0) Int.MAX_VALUE else a + b) }
            .map { it.first }.takeWhile { it < Int.MAX_VALUE }.toList().plus(Int.MAX_VALUE).toIntArray()
    }
}
