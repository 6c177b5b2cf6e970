// Stand-ins for the library parts that SharedHelpers (a merged class) works on: UI toolkit modifiers and effects,
// kotlinx.coroutines' delay and suspend-or-return continuation, Room's table flow, kotlinx.serialization's JSON errors,
// kotlin.time durations, kotlin-reflect's erasure of reflected types and its Java type enhancement qualifiers.
// Other names of types that exist are aliased here (Kotlin callers only).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.toTimeUnit

typealias Modifier = Modifier3
typealias TypeMarker = PartA
typealias TypeParameterMarker = PartC
typealias SimpleTypeMarker = SimpleTypeRef
typealias TaskContext = CoroutineContext
typealias SerialDescriptor = Descriptor
typealias LazyMode = LazyThreadSafetyMode
typealias SetBuilder<T> = java.util.LinkedHashSet<T>
typealias ReportLevel = DiagnosticMode
typealias DurationUnit = kotlin.time.DurationUnit
typealias DrawCanvas = android.graphics.Canvas
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<*>

/** The body of the empty composable lambda (SharedHelpers.emptyMarker): it emits nothing. */
class EmptyContentBody(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The toolkit's CompositionScopedCoroutineScopeCanceller: a composition's coroutine scope, cancelled when it is forgotten. */
class CompositionScope(@JvmField val scopeContext: CoroutineContext) : ContextProvider, ScopeHandle, RememberedObserver {
    override fun getContext(): CoroutineContext = scopeContext
    override fun start() {}
    override fun cancelJob() { scopeContext[Job]?.cancel() }
    override fun cancelRunning() = cancelJob()
}

/** A library default value marker (no members are read). */
class DefaultValue

/** The tap handler of a pointer input (detectTapGestures(onTap), kind 1): for each press on the node that is let go unconsumed, onTap. */
class PointerHandlerLambda(@JvmField val onTap: Function0<Any?>, @JvmField val kind: Byte) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pointerScope: Any?, continuation: Continuation<*>?): Any? =
        GestureStarts.eachGesture(pointerScope as om5, { action ->
            val scope = HandlerScope(action)
            PointerGestures.awaitFirstDown(scope)
            val up = PointerGestures.awaitUp(scope, PointerPass.Main)
            if (up != null) {
                up.consume()
                onTap()
            }
        }, continuation as Continuation<Any?>)
}

/** Modifier.pointerInput(key, handler): an element with a suspend pointer handler (the host feeds it no events yet). */
class PointerInputElement(@JvmField val key: Any?, @JvmField val handler: Any?) : TagItem

object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier3, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifier3 =
        modifier.then(PointerInputElement(key, handler))
}

/** Modifier.semantics(mergeDescendants, properties) and Modifier.testTag. */
class SemanticsBlockElement(@JvmField val mergeDescendants: Boolean, @JvmField val properties: Function1<Any?, Any?>) : TagItem
class SemanticsElement(@JvmField val tag: String?) : TagItem

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier3, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier3 =
        modifier.then(SemanticsBlockElement(mergeDescendants, properties))

    @JvmStatic
    fun withSemantics(modifier: Modifier3, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier3 = semantics(modifier, mergeDescendants, properties)
}

/** The semantics of a tappable label (kind 24): its text as content description and the click action. */
class SemanticsLambda(@JvmField val label: String?, @JvmField val onClick: Function0<Any?>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val properties = receiver as PropertyReceiver
        if (label != null) properties.set("ContentDescription", label)
        properties.set("OnClick", onClick)
        return Unit
    }
}

/** The UI toolkit's SideEffect: the plain composer runs the effect after this composition, on its effect thread. */
object SideEffects {
    @JvmStatic
    fun run(composer: ComposerScope, effect: Function0<Any?>?) {
        if (effect != null) (composer.context[kotlin.coroutines.ContinuationInterceptor] as kotlinx.coroutines.CoroutineDispatcher)
            .dispatch(composer.context, Runnable { effect() })
    }
}

/** Modifier.pointerInput(handler) of a PointerHandler and the ModifierLocal callbacks (onGloballyPositioned-like). */
interface PointerHandler
class PointerHandlerElement(@JvmField val handler: PointerHandler) : TagItem
class CallbackElement(@JvmField val callback: Function1<Any?, Any?>) : TagItem
class BiCallbackElement(@JvmField val callback: Function2<Any?, Any?, Any?>) : TagItem

/** A merged helper: Canvas(modifier, onDraw) and kotlin's lazy(mode, initializer). */
open class Support {
    companion object {
        @JvmStatic
        fun drawCanvas(modifier: Modifier3, onDraw: Function1<Any?, Any?>, composer: ComposerScope, changed: Int) =
            LayoutBox.render(SharedFactories.drawWith(modifier, onDraw), composer, changed)

        @JvmStatic
        fun lazyOf(mode: LazyThreadSafetyMode, initializer: Function0<Any?>): Lazy<Any?> = lazy(mode, initializer)
    }
}

/** The platform supports that SharedHelpers.createSupport chooses between. */
class DefaultSupport : Support()
class AlternateSupport : Support()

/** The draw block of a labeled box: the colour over the fraction of the width that valueProvider gives (all when none). */
class DrawLambda(@JvmField val color: Long, @JvmField val valueProvider: Function0<Any?>?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val canvas = scope as CanvasScope
        val fraction = (valueProvider?.invoke() as? Number)?.toFloat() ?: 1f
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.color = ColorKt.toArgb(color)
        canvas.canvas.drawRect(0f, 0f, canvas.width * fraction.coerceIn(0f, 1f), canvas.height.toFloat(), paint)
        return Unit
    }
}

/** The restart lambda of SharedHelpers.drawLabeledBox. */
class LabeledBoxRestart(
    private val label: String?, private val modifier: Modifier3, private val onClick: Function0<Any?>?,
    private val valueProvider: Function0<Any?>?, private val color: Long, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SharedHelpers.drawLabeledBox(label, modifier, onClick, valueProvider, color, composer as ComposerScope, changed or 1)
        return Unit
    }
}

/** The restart lambda of SharedHelpers.drawBoxedContent (kind 3). */
class BoxedContentRestart(
    private val modifier: Modifier3, private val alignment: HorizontalAlign?, private val content: ComposableLambda,
    private val changed: Int, private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SharedHelpers.drawBoxedContent(modifier, alignment, content, composer as ComposerScope, changed or 1)
        return Unit
    }
}

/** Box's content lambda (kind 10): the content composed in a box node measured by the box policy. */
class BoxContent(@JvmField val policy: Any?, @JvmField val content: ComposableLambda, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: HorizontalAlign, propagateMinConstraints: Boolean): Any = BoxLayout.measurePolicy(alignment, propagateMinConstraints)
}

/** Layout(modifier, content): a layout node carrying the modifier whose content is composed inside it. */
object Layouts {
    /** Modifier.padding(start, top, end, bottom) with the defaults mask (bit i: 0 dp). */
    @JvmStatic fun paddingOf(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier3 = Paddings.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun symmetricPaddingOf(modifier: Modifier3, horizontal: Float, vertical: Float, mask: Int): Modifier3 = Paddings.symmetric(modifier, horizontal, vertical, mask)
    /** PaddingValues(all sides whose mask bit is clear = value). */
    @JvmStatic fun defaultContentPadding(mask: Int, value: Float): EdgePadding = EdgePadding(if (mask and 1 != 0) 0f else value, if (mask and 2 != 0) 0f else value, if (mask and 4 != 0) 0f else value, if (mask and 8 != 0) 0f else value)
    /** PaddingValues(horizontal, vertical) with only the horizontal given (mask bit 1: vertical 0 dp). */
    @JvmStatic fun contentPaddingOf(mask: Int, horizontal: Float): EdgePadding = EdgePadding(horizontal, 0f, horizontal, 0f)
    /** CompositionLocalProvider(value, content). */
    @JvmStatic fun render(value: ProvidedValue, content: ComposableFunction, composer: ComposerScope, changed: Int) =
        ComposerScope.provide(value, content, composer, 0)

    @JvmStatic
    fun layout(modifier: Modifier3, content: Function2<Any?, Any?, Any?>, composer: ComposerScope, changed: Int) {
        composer.startNode()
        if (composer.inserting) composer.createNode(NodeConstructors.DEFAULT) else composer.useNode()
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier)
        content.invoke(composer, 0)
        composer.end(true)
    }
}

/** Modifier.all { it !is ComposedModifier } (kind 28). */
class ModifierPredicate(@JvmField val kind: Byte) : Function1<Any?, Boolean> {
    override fun invoke(element: Any?): Boolean = element !is FactoryModifier
}

/** materializeModifier's fold (kind 9): a composed element is replaced by the modifier its factory makes here. */
class ModifierTraversal(@JvmField val composer: ComposerScope, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(acc: Any?, element: Any?): Any? {
        val made = if (element is FactoryModifier) {
            SharedHelpers.withNonEmptyModifier(composer, element.factory.invoke(EmptyModifier.INSTANCE, composer, 0) as Modifier3)
        } else element as Modifier3
        return (acc as Modifier3).then(made)
    }
}

/** InfiniteTransition as the stand-in composer keeps it: its animations; run re-reads them on each composition. */
class TransitionHost {
    @JvmField val animations = ArrayList<SizedState>()
    fun run(changed: Int, composer: ComposerScope) {}
}

/** InfiniteRepeatableSpec: the duration of one repetition. */
class RepeatSpec(@JvmField val durationMillis: Int)

/** An InfiniteTransition's animated value; with no frame clock it holds the target. */
class SizedState(@JvmField val transition: TransitionHost, @JvmField var initialValue: Any?, @JvmField var targetValue: Any?, @JvmField var spec: RepeatSpec) : SnapshotState(targetValue)

/** Updates an animation's values and spec (kind 5). */
class ActionBinding(@JvmField val initial: Any?, @JvmField val state: SizedState, @JvmField val target: Any?, @JvmField val spec: RepeatSpec, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.initialValue = initial
        state.targetValue = target
        state.spec = spec
        state.setValue(target)
        return Unit
    }
}

/** Adds an animation to its transition and removes it when it leaves (kind 26, a DisposableEffect). */
class TransitionRegistration(@JvmField val transition: TransitionHost, @JvmField val state: SizedState, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        transition.animations.add(state)
        return DisposeHandle { transition.animations.remove(state) }
    }
}

/** kotlin.text helpers as SharedHelpers calls them. */
object TextUtils {
    @JvmStatic fun concatThree(a: String?, b: String?, c: String?): String = a + b + c
    @JvmStatic fun join(builder: StringBuilder, a: String?, b: String?): String = builder.append(a).append(b).toString()
}

object TextJoin {
    @JvmStatic fun concatFive(a: String?, b: String?, c: String?, d: String?, e: String?): String = a + b + c + d + e
}

/** The UI toolkit's toStringAsFixed(1). */
object FloatFormat {
    @JvmStatic
    fun format(value: Float): String = if (value.isNaN() || value.isInfinite()) value.toString() else "%.1f".format(java.util.Locale.ROOT, value)
}

/** kotlin.time.Duration raw values: the value shifted left once, bit 0 set for milliseconds (else nanoseconds). */
object DurationUtils {
    @JvmField val companion = kotlin.time.Duration.Companion
    private fun nanos(raw: Long) = if (raw and 1L == 0L) raw shr 1 else (raw shr 1) * 1_000_000L
    @JvmStatic fun toMillis(raw: Long): Long = if (raw and 1L == 0L) (raw shr 1) / 1_000_000L else raw shr 1
    @JvmStatic fun plus(a: Long, b: Long): Long = (nanos(a) + nanos(b)) shl 1
    @JvmStatic fun compare(a: Long, b: Long): Int = nanos(a).compareTo(nanos(b))
}

object DurationConversions {
    @JvmStatic
    fun toDuration(value: Long, unit: kotlin.time.DurationUnit): Long =
        if (unit == kotlin.time.DurationUnit.NANOSECONDS) value shl 1 else (java.util.concurrent.TimeUnit.NANOSECONDS.convert(value, unit.toTimeUnit()) shl 1)
}

/** kotlinx.coroutines' Delay: resumes a continuation after a time. */
interface DelayDispatcher {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CoroutineStateHolder)

    companion object {
        /** DefaultDelay: a scheduler thread. */
        @JvmField val DEFAULT = object : DelayDispatcher {
            private val scheduler = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { Thread(it, "delay").apply { isDaemon = true } }

            override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CoroutineStateHolder) {
                scheduler.schedule({ continuation.resumeWith(Result.success(Unit)) }, timeMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }
    }
}

object SharedKeys {
    @JvmField val interceptorKey = kotlin.coroutines.ContinuationInterceptor
    /** The classic type system context of Java type enhancement. */
    @JvmField val typeSystem = TypeSystemDispatcher.SUBTYPING
}

/**
 * kotlinx.coroutines' CancellableContinuationImpl as suspend functions use it: getResult() suspends the caller unless it
 * was resumed first; a resume after that resumes the intercepted continuation. Cancelling the job resumes it with the cause.
 */
class CoroutineStateHolder(@JvmField val mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private var state = 0 // 0 undecided, 1 suspended, 2 resumed
    private var result: Result<Any?>? = null
    override val context: CoroutineContext get() = delegate.context

    fun initCancellability() {
        context[Job]?.invokeOnCompletion { cause -> if (cause != null) resumeWith(Result.failure(cause)) }
    }

    fun getResult(): Any? = synchronized(this) {
        if (state == 0) {
            state = 1
            return COROUTINE_SUSPENDED
        }
        result!!.getOrThrow()
    }

    override fun resumeWith(result: Result<Any?>) {
        val resumeNow = synchronized(this) {
            if (state == 2 || this.result != null) return
            this.result = result
            val suspended = state == 1
            state = 2
            suspended
        }
        if (resumeNow) delegate.resumeWith(result)
    }
}

/** kotlin.Result's failure checks and boxing, as compiled code calls them. */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}

/** An Iterable of a string's characters (kind 4). */
class CharIterable(private val chars: String, @JvmField val kind: Byte) : Iterable<Char> {
    override fun iterator(): Iterator<Char> = chars.iterator()
}

/** kotlinx.serialization's JSON lexer as its errors read it: the position, and fail (message, hint). */
open class JsonWriter(@JvmField val input: String) {
    @JvmField var position = 0
    open fun fail(position: Int, message: String, hint: String) {
        throw JsonKeyException(SharedHelpers.formatJsonError(position, message, null, hint, input), hint, null, 0)
    }
}

/** kotlinx.serialization's JsonEncodingException / JsonException with a hint. */
class JsonKeyException(message: String, @JvmField val hint: String?, cause: Throwable?, mask: Int) : IllegalArgumentException(if (hint == null) message else "$message\n$hint", cause)

/** kotlin-reflect's KType and classifiers as erasure reads them. */
interface ReflectType {
    fun getClassifier(): ReflectClassifier?
}
interface ReflectClassifier
interface ReflectClass : ReflectClassifier
interface ReflectTypeParameter : ReflectClassifier {
    val upperBounds: List<*>
}
interface ReflectClassImpl : ReflectClass {
    fun getKind(): ClassKind
}

/** Reflection's factory: the KClass of a Java class (a ReflectClass when reflect made it). */
class ReflectionFactory {
    fun getOrCreateKotlinClass(type: Class<*>): ReflectClass? = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type) as? ReflectClass

    companion object {
        @JvmField val instance = ReflectionFactory()
    }
}

object SetBuilders {
    @JvmStatic fun <T> build(builder: java.util.LinkedHashSet<T>): Set<T> = java.util.Collections.unmodifiableSet(builder)
}

object TypeComparisons {
    @JvmStatic
    fun isSameType(first: ReflectType, second: ReflectType): Boolean = first == second
}

/** The kotlin.Result that an async result holder keeps, and the box of its value. */
interface ResultHolder {
    fun currentValue(): Any?
}
class ValueBox(@JvmField val content: Any?)

/** A tree walk's children function (kind 1), or the indexed qualifiers of a type's components (kind 0). */
class CompositeLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(node: Any?): Any? = if (kind.toInt() == 1) {
        val parts = first as SharedHelpers
        val typeSystem = second as TypeSystemDispatcher
        val component = node as TypeAndDefaults
        val type = component.type ?: return null
        val constructor = typeSystem.constructorOf(type)
        val count = typeSystem.argumentsCount(type)
        (0 until count).map { index ->
            val argument = typeSystem.getArgument(type, index)
            val argumentType = if (typeSystem.isStarProjection(argument)) null else typeSystem.argumentType(argument)
            TypeAndDefaults(argumentType, component.defaults, typeSystem.getParameter(constructor, index))
        }
    } else {
        (second as Array<*>).getOrNull(node as Int) ?: TypeEnhancementResult.NONE
    }
}

/** Java type enhancement (kotlin-reflect): nullability and mutability qualifiers, with their migration status. */
enum class NullabilityQualifier { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }
enum class MutabilityQualifier { READ_ONLY, MUTABLE }

data class QualifierWithStatus(@JvmField val qualifier: Any?, @JvmField val isForWarningOnly: Boolean) {
    companion object {
        /** copy with a mask: bit 1 keeps the qualifier, bit 2 the status. */
        @JvmStatic
        fun copy(source: QualifierWithStatus, qualifier: Any?, isForWarningOnly: Boolean, mask: Int) =
            QualifierWithStatus(if (mask and 1 != 0) source.qualifier else qualifier, if (mask and 2 != 0) source.isForWarningOnly else isForWarningOnly)
    }
}

/** JavaDefaultQualifiers: the default nullability of a scope and whether it also covers type parameters. */
class DefaultQualifier(
    @JvmField val nullabilityQualifier: QualifierWithStatus?, @JvmField val isStrict: Boolean,
    @JvmField val affectsTypeParameters: Boolean, @JvmField val definitelyNotNull: Boolean,
)

/** JavaTypeQualifiersByElementType: the defaults of a container (none here). */
class DefaultQualifiers

/** A type component with the defaults in force and the type parameter it stands for. */
class TypeAndDefaults(@JvmField val type: PartA?, @JvmField val defaults: DefaultQualifier?, @JvmField val typeParameter: PartC?)

/** JavaTypeQualifiers: the enhanced nullability and mutability of a type component. */
class TypeEnhancementResult(
    @JvmField val nullability: NullabilityQualifier?, @JvmField val mutability: MutabilityQualifier?,
    @JvmField val definitelyNotNull: Boolean, @JvmField val nullabilityForWarning: Boolean, @JvmField val mutabilityForWarning: Boolean,
) {
    companion object {
        @JvmField val NONE = TypeEnhancementResult(null, null, false, false, false)
    }
}


/** JavaTypeEnhancementState as the qualifier resolver keeps it. */
class ResolverState(@JvmField val jsr305: Any?)

/** AbstractAnnotationTypeQualifierResolver: what annotations say about nullability and mutability. */
abstract class QualifierResolver(@JvmField val state: ResolverState) {
    abstract fun isTypeUseAnnotation(annotation: Any?): Boolean
    abstract fun extractNullability(annotation: Any?, forceWarning: Boolean): QualifierWithStatus?
    abstract fun extractMutability(annotation: Any?): QualifierWithStatus?
    abstract fun resolveNickname(annotation: Any?): Any?
    abstract fun resolveReportLevel(annotation: Any?): DiagnosticMode?

    companion object {
        /** extractAndMergeDefaults: the container's defaults (no annotation here adds any). */
        @JvmStatic
        fun extractAndMergeDefaults(resolver: QualifierResolver, containerDefaults: DefaultQualifiers?, annotations: Iterable<*>?): DefaultQualifier? = null
    }
}

object ResolverHolder {
    /** The resolver with JSR-305 ignored: no annotation carries a qualifier. */
    @JvmField val instance: QualifierResolver = object : QualifierResolver(ResolverState(null)) {
        override fun isTypeUseAnnotation(annotation: Any?) = false
        override fun extractNullability(annotation: Any?, forceWarning: Boolean): QualifierWithStatus? = null
        override fun extractMutability(annotation: Any?): QualifierWithStatus? = null
        override fun resolveNickname(annotation: Any?): Any? = null
        override fun resolveReportLevel(annotation: Any?): DiagnosticMode? = DiagnosticMode.IGNORE
    }
}

/** JavaToKotlinClassMap's read-only and mutable collection names. */
object MutabilityMaps {
    const val prefix = "kotlin.collections."
    @JvmField val readOnlyNames: Map<Any?, Any?> = listOf("Iterable", "Collection", "List", "Set", "Map", "Map.Entry", "ListIterator", "Iterator")
        .associate { QualifiedName(prefix + it) to QualifiedName(prefix + "Mutable" + it) }
    @JvmField val mutableNames: Map<Any?, Any?> = readOnlyNames.entries.associate { it.value to it.key }
}

/** TypeComponentPosition / TypeUsage of enhancement. */
enum class TypeUsage { COMMON, TYPE_PARAMETER_BOUNDS }
enum class TypeQualifierTarget { METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE }

/** A built-in type parameter of kotlin (erased when enhanced). */
interface BuiltinType

/** A type with its annotations (TypeAnnotationsAccessor). */
interface AnnotatedType {
    val annotations: Iterable<*>?
}

/** select of enhancement: the qualifier that the overrides and the own one agree on. */
object QualifierSelection {
    @JvmStatic
    fun select(set: Set<*>, low: Any?, high: Any?, own: Any?, isCovariant: Boolean): Any? {
        if (isCovariant) {
            val more = if (set.contains(low)) low else if (set.contains(high)) high else null
            return if (more == low && own == high) null else own ?: more
        }
        val effective = if (own != null) set.plus(own) else set
        return effective.singleOrNull()
    }
}

/** The lazy bounds of a type parameter (kind 0): the bounds with a nullability of their own. */
class BoundsLambda(@JvmField val bounds: List<*>, @JvmField val parts: SharedHelpers, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = bounds.filter { parts.getNullabilityOf(it as PartA) != null }
}

/** The lazy defaults of a type component (kind 2). */
class DefaultsLambda(@JvmField val kind: Byte, @JvmField val index: Int, @JvmField val parts: SharedHelpers, @JvmField val components: List<*>) : Function0<Any?> {
    override fun invoke(): Any? = (components.getOrNull(index) as TypeAndDefaults?)?.defaults
}

/** A bound function reference (kind 0: one argument): the owner's method of that name that takes one value. */
class MethodReference(@JvmField val arity: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>, @JvmField val name: String, @JvmField val signature: String, @JvmField val flags: Int, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = owner.methods.first { it.name == name && it.parameterCount == 1 }.invoke(receiver, argument)
}

/** kotlin-reflect's KotlinType as array checks read it. */
interface KotlinTypeImpl
object KotlinBuiltins {
    @JvmStatic fun isArray(type: KotlinTypeImpl): Boolean = type.toString().startsWith("Array<")
    @JvmStatic fun isPrimitiveArray(type: KotlinTypeImpl): Boolean = type.toString().endsWith("Array") && !type.toString().startsWith("Array<")
}

/** The writer of an insert adapter's value (Room's EntityInsertAdapter): open by target name, commit. */
interface ValueWriter : java.io.Closeable {
    fun commit()
}
fun interface WriterFactory {
    fun open(targetName: String?): ValueWriter
}

/** Closes a resource, adding a close failure to the primary one. */
object ExceptionUtils {
    @JvmStatic fun addSuppressed(primary: Throwable, other: Throwable) = primary.addSuppressed(other)

    @JvmStatic
    fun closeFinally(resource: java.io.Closeable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) resource.close() else try { resource.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        java.util.concurrent.CancellationException(message).also { it.initCause(cause) }
}

/** A Java string's blankness. */
object StringChecks {
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
}

/** kotlin's collectionSizeOrDefault. */
object Iterables {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** The UI toolkit's packed Offset halves and packing. */
object FloatPairs {
    @JvmStatic fun first(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    @JvmStatic fun second(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}
object FloatPacking {
    @JvmStatic fun pack(first: Float, second: Float): Long = PackedFloats.pack(first, second)
}

/** A collection's toString owner (AbstractCollection). */
interface BaseCollection

/** MultiParagraph as painting reads it: its paragraphs, one under the other. */
class MultiParagraph(@JvmField val paragraphInfoList: List<ParagraphInfo>)
class ParagraphInfo(@JvmField val paragraph: TextLayoutPainter)

/** A paragraph that paints itself with a brush, alpha, shadow, decoration and draw style. */
interface TextLayoutPainter {
    val height: Float
    fun paint(canvas: android.graphics.Canvas, brush: PaintBrush?, alpha: Float, shadow: TextShadow?, decoration: TextDecorationStyle?, drawStyle: DrawStyle?)
}
interface PaintBrush
interface TextShadow
interface TextDecorationStyle
interface DrawStyle

/** Room's InvalidationTracker as a table flow uses it: the open helper and the table name resolver. */
class TableTracker(@JvmField val openHelper: RoomDatabase, @JvmField val tableResolver: TableResolver)

/** The table ids of a database by lower-case name, and the tables of each view. */
class TableResolver(@JvmField val database: RoomDatabase, @JvmField val tableIds: Map<String, Int>, @JvmField val viewTables: Map<String, Set<String>>)

/** The observer of the tables that a flow reads. */
class TableObserver(@JvmField val resolver: TableResolver, @JvmField val ids: IntArray, @JvmField val names: Array<String>, @JvmField val unused: Any?)

/** The changes of the observed tables (kind 9): a value on each write to the database. */
class FlowImpl(@JvmField val observer: TableObserver, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = observer.resolver.database.invalidation.collect { collector.emit(observer.names.toSet()) }
}

/** The start (kind 3) and stop (kind 2) steps of a table flow; the stand-in tracker keeps no observers. */
class TrackerStart(@JvmField val tracker: TableTracker, @JvmField val unused: Any?, @JvmField val kind: Byte)
class TrackerStop(@JvmField val tracker: TableTracker, @JvmField val unused: Any?, @JvmField val kind: Byte)

/** A flow with a start step before it, or a stop step after it (onStart / onCompletion); kind 5: each value mapped by a suspending step. */
class CombinedFlow(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Flow<Any?> {
    constructor(start: TrackerStart, changes: Flow<Any?>) : this(start, changes, 1.toByte())

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind.toInt() == 5) {
            val step = second as Function2<Any?, Continuation<Any?>, Any?>
            (first as Flow<Any?>).collect { value -> collector.emit(suspendCoroutineUninterceptedOrReturn<Any?> { step(value, it) }) }
        } else if (first is TrackerStart) (second as Flow<Any?>).collect(collector)
        else try { (first as Flow<Any?>).collect(collector) } finally { second as TrackerStop }
    }
}

/** Room's query flow (kind 2): the mapper's result for the database on each change. */
class QueryFlow(@JvmField val changes: Flow<Any?>, @JvmField val database: RoomDatabase, @JvmField val mapper: Function1<Any?, Any?>, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = changes.collect { collector.emit(mapper(database)) }
}

object LabelPolicy {
    /** Room's checkNotClosed: the database is open. */
    @JvmStatic
    fun checkOpen(database: RoomDatabase) {}
}

/** kotlinx.coroutines' BufferedChannel as invokeOnClose sees it: the close cause and the close handler slot. */
interface ChannelPort
abstract class ChannelImpl : ChannelPort {
    @JvmField @Volatile var _closedCause: Any? = null
    @JvmField @Volatile var closeHandler: Any? = null

    companion object {
        @JvmField val closeHandlerOffset: Long = UnsafeAccess.UNSAFE.objectFieldOffset(ChannelImpl::class.java.getDeclaredField("closeHandler"))
    }
}

/** The closed state of a channel, with its cause. */
class ClosedCause(@JvmField val cause: Throwable?)

/** kotlinx.coroutines' CopyableThrowable. */
interface CopyableThrowable {
    fun createCopy(): Throwable?
}

/** ClosedSendChannelException-like failure of a closed channel. */
class ClosedChannelFailure(cause: Throwable) : IllegalStateException(cause)

/** A failure wrapped on its way (DispatchException): the original error. */
class WrappedFailure(@JvmField val originalError: Throwable) : RuntimeException(originalError)

/** The close handler of a channel (kind 13): calls the user's handler with the cause. */
class CloseHandlerLambda(@JvmField val handler: ChannelPort, @JvmField val kind: Byte) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        @Suppress("UNCHECKED_CAST")
        (handler as? Function1<Throwable?, Any?>)?.invoke(cause)
    }
}
