// Stand-ins for the library internals that StringUtils (a merged utility class) calls: kotlin-reflect's classic type
// system and accessor callers, the UI toolkit's snapshot list record, jsoup's collector step, Room's FTS table info.
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier as JavaModifier
import java.util.function.Predicate
import java.util.function.Supplier
import java.util.stream.Stream

/**
 * A merged lambda class whose kind bodies are not in the first commit; StringUtils keeps kind 0 as a constant, and a
 * saved filter's tag chips take kind 15 as their click, which does nothing.
 */
class Duration(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

/** A merged modifier factory of the UI toolkit; StringUtils keeps kind 2 as a constant (no members are called). */
class ModifierFactory(@JvmField val kind: Byte)

/** kotlinx.collections.immutable's PersistentList as SnapshotStateList keeps it: values that a builder copies. */
class PersistentValues(@JvmField val values: List<Any?>) {
    fun snapshot(): MutableSnapshot = MutableSnapshot(this)
}

/** PersistentList.Builder: a mutable copy; next() builds the new persistent list. */
class MutableSnapshot(private val origin: PersistentValues) : ArrayList<Any?>(origin.values) {
    fun next(): PersistentValues = if (this == origin.values) origin else PersistentValues(ArrayList(this))
}

/** SnapshotStateList's StateListStateRecord: the list, its modification count (version) and structural changes (writes). */
class ListStateRecord(@JvmField var value: PersistentValues) : StateRecord() {
    @JvmField var version = 0
    @JvmField var writes = 0
}

/** SnapshotStateList as a state object: its first (and, in the stand-in, only) record. */
class ScopedState(@JvmField var slot: ListStateRecord) : StateObject {
    override fun getFirstStateRecord(): StateRecord = slot
    override fun prependStateRecord(record: StateRecord) {
        slot = record as ListStateRecord
    }
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? = null
}

/** A classifier as the classic type system reads it: its default type. */
interface ClassDescriptorRef : PartA, ClassifierRef {
    fun getDefaultType(): ReturnType
}

/** kotlin-reflect's FlexibleType: a type between a lower and an upper bound. */
interface FlexibleBound : PartA {
    fun getLowerBound(): ReturnType
    fun getUpperBound(): ReturnType
}

/** kotlin-reflect's SimpleType as the classic type system reads it. */
interface ClassicType : ReturnType, ClassifierRef {
    fun getConstructor(): ClassTypeConstructor
    fun getArguments(): List<*>
    fun isMarkedNullable(): Boolean
    fun getConstructorType(): ClassTypeConstructor = getConstructor()
}

/** kotlin-reflect's TypeConstructor of a classic type: its parameters and declaration. */
interface ClassTypeConstructor : TypeConstructor {
    fun getParameters(): List<*>
    fun getDeclarationDescriptor(): ClassifierRef?
}

/** kotlin-reflect's TypeProjection as the classic type system reads it. */
interface ProjectionWrapper : TypeArgument {
    fun getType(): ReturnType
    fun isStarProjection(): Boolean
    fun getProjectionKind(): TypeVariance
}

/** kotlin-reflect's TypeProjectionImpl of an invariant type. */
class NullableWrapper(@JvmField val type: ReturnType) : ProjectionWrapper {
    override fun getType() = type
    override fun isStarProjection() = false
    override fun getProjectionKind() = TypeVariance.INV
}

/** kotlin-reflect's InlineClassRepresentation (of a value class). */
interface UnderlyingType

/** An inline class representation with its underlying type. */
class AbbreviatedTypeRef(@JvmField val underlyingType: ClassicType) : UnderlyingType

/** kotlin-reflect's TypeConstructorSubstitution by a map of constructors to projections (kind 1). */
class SubstitutionMap(@JvmField val map: Map<*, *>, @JvmField val kind: Byte)

/** kotlin-reflect's TypeSubstitutor: a type whose constructor is mapped becomes the projection's type. */
class TypeSubstitutor(@JvmField val substitution: SubstitutionMap) {
    fun substitute(type: PartA): PartA {
        val projection = (type as? ClassicType)?.let { substitution.map[it.getConstructor()] } as? ProjectionWrapper
        return projection?.getType() ?: type
    }

    companion object {
        @JvmStatic fun create(substitution: SubstitutionMap) = TypeSubstitutor(substitution)
    }
}

/** Class-initialisation markers (R8's $r8$clinit fields) read before a type or descriptor lookup; the values are not used. */
object TypeOrigins {
    const val DEFAULT = 0
}

object DescriptorOrigins {
    const val DEFAULT = 0
}

/** kotlin-reflect's check whether a type is nullable. */
object FlexibleChecker {
    @JvmStatic fun isDefinitelyNullable(type: ReturnType) = ClassicTypes.isNullableType(type)
}

/** kotlin-reflect's ClassicTypeSystemContext functions over the classic type model, and Room's FTS option parser. */
object ClassicTypes {
    @JvmStatic fun getClassifier(type: PartA): ClassDescriptorRef? =
        (type as? ClassicType)?.getConstructor()?.getDeclarationDescriptor() as? ClassDescriptorRef

    @JvmStatic fun getFlexibleBound(type: PartA) = type as? FlexibleBound

    @JvmStatic fun getUpperClass(bound: FlexibleBound) = getClassifier(bound.getUpperBound())

    @JvmStatic fun toDefaultType(classifier: ClassDescriptorRef) = classifier.getDefaultType()

    @JvmStatic fun asSimpleType(type: Any?) = type as? ClassicType

    @JvmStatic fun getTypeArguments(type: PartA): List<*> = (type as? ClassicType)?.getArguments() ?: emptyList<Any>()

    @JvmStatic fun isNullableBuiltin(argument: TypeArgument) = (argument as? ProjectionWrapper)?.isStarProjection() ?: false

    /** Whether the constructor's class is a value class (it has an underlying type). */
    @JvmStatic fun hasNullableFlag(constructor: TypeConstructor) =
        ((constructor as? ClassTypeConstructor)?.getDeclarationDescriptor() as? ClassDecl)?.getUnderlyingType() != null

    @JvmStatic fun getTypeArgument(dispatcher: TypeSystemDispatcher, argument: TypeArgument): UnwrappedType? =
        if (isNullableBuiltin(argument)) null else (argument as ProjectionWrapper).getType().unwrap()

    @JvmStatic fun toFlexible(classifier: ClassifierRef): ReturnType = when (classifier) {
        is ReturnType -> classifier
        is ClassDescriptorRef -> classifier.getDefaultType()
        else -> throw IllegalStateException("ClassicTypeSystemContext couldn't handle: $classifier")
    }

    @JvmStatic fun expandClassType(substitutor: TypeSubstitutor, type: PartA) = substitutor.substitute(type)

    @JvmStatic fun isNullableType(type: PartA): Boolean = when (type) {
        is ClassicType -> type.isMarkedNullable()
        is FlexibleBound -> isNullableType(type.getUpperBound())
        else -> false
    }

    @JvmStatic fun isDefinitelyNotNull(type: DefinitelyNotNullType) = !type.isMarkedNullable()

    @JvmStatic fun isNullableFlag(type: PartA) = (type as? ClassicType)?.isMarkedNullable() ?: false

    @JvmStatic fun getVariance(argument: TypeArgument) = (argument as ProjectionWrapper).getProjectionKind()

    private val ftsOptions = listOf("tokenize=", "compress=", "content=", "languageid=", "matchinfo=", "notindexed=", "order=", "prefix=", "uncompress=")

    /** FtsTableInfo.parseOptions: the FTS options among the arguments of a CREATE VIRTUAL TABLE statement. */
    @JvmStatic fun parseTypeNames(createStatement: String): Set<String> {
        val open = createStatement.indexOf('(')
        val close = createStatement.lastIndexOf(')')
        if (open < 0 || close <= open) return emptySet()
        val args = ArrayList<String>()
        val quotes = ArrayDeque<Char>()
        var start = open + 1
        for (i in open + 1 until close) {
            when (val c = createStatement[i]) {
                '\'', '"', '`' -> if (quotes.lastOrNull() == c) quotes.removeLast() else quotes.addLast(c)
                '[' -> if (quotes.isEmpty()) quotes.addLast(c)
                ']' -> if (quotes.lastOrNull() == '[') quotes.removeLast()
                ',' -> if (quotes.isEmpty()) {
                    args.add(createStatement.substring(start, i).trim())
                    start = i + 1
                }
            }
        }
        args.add(createStatement.substring(start, close).trim())
        return args.filter { arg -> ftsOptions.any { arg.startsWith(it) } }.toSet()
    }
}

/** kotlin's reflection factory as type-system errors use it: the KClass of a Java class (and its name). */
object ClassLookup : Renderer {
    override fun typeName(type: Class<*>): String = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type).toString()

    /** The class as a full reflection KClass; without kotlin-reflect there is none. */
    fun mapJavaClass(type: Class<*>): TypeDescriptor =
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type) as? TypeDescriptor ?: throw kotlin.jvm.KotlinReflectionNotSupportedError()
}

/** jsoup's evaluator predicate of a root: element mode (kind 0) and node mode (kind 1) both match elements. */
class NodeFilter(@JvmField val evaluator: NodeEvaluator, @JvmField val root: ElementNode, @JvmField val kind: Byte) : Predicate<ElementNode> {
    override fun test(element: ElementNode) = evaluator.matches(root, element)
}

/** jsoup's Elements: a list of elements. */
class NodeSet : ArrayList<ElementNode>()

/** The collection factories that collectors use; kind 2 makes an Elements list. */
class TreeSetFactory(@JvmField val kind: Byte) : Supplier<NodeSet> {
    override fun get() = NodeSet()
}

/** Room's FtsTableInfo: an FTS table's name, columns and options. */
class TableInfo(@JvmField val name: String, @JvmField val columns: Set<*>, @JvmField val options: Set<*>) {
    override fun equals(other: Any?) = other is TableInfo && name == other.name && columns == other.columns && options == other.options
    override fun hashCode() = (name.hashCode() * 31 + columns.hashCode()) * 31 + options.hashCode()
    override fun toString() = "FtsTableInfo{name='$name', columns=$columns, options=$options}"
}

/** Ktor's ByteReadChannel as it is cancelled. */
interface ChannelHandle {
    fun cancel(cause: Throwable?): Boolean
}

/** The UI toolkit's IconButtonColors as the default icon button colours cache them: content colour and disabled colour. */
class ColorPair(@JvmField val primary: Long, @JvmField val secondary: Long)

/** LocalContentColor: black unless a surface provides another. */
object ThemeLocal {
    @JvmField val INSTANCE = LocalKey { ColorValue(0xFF000000L shl 32) }
}

/** LocalLifecycleOwner: the host view provides a HostLifecycleOwner. */
object LocalKeys {
    @JvmField val LIFECYCLE_OWNER = LocalKey { throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present") }
    /** LocalSoftwareKeyboardController: the host view provides an OptionsHolder. */
    @JvmField val OPTIONS = LocalKey { null }
}

/** androidx.lifecycle's LifecycleOwner: its lifecycle. */
interface LifecycleOwnerRefProvider {
    fun getLifecycle(): LifecycleRegistry
}

/** androidx.lifecycle's Lifecycle.State. */
enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** androidx.lifecycle's LifecycleRegistry: the current state, the observers added, and the events it handles. */
open class LifecycleRegistry {
    @JvmField var currentState = LifecycleState.INITIALIZED
    @JvmField val observers = ArrayList<Any>()
    open fun addObserver(observer: Any) {
        observers.add(observer)
    }

    /** Moves to the state that the event leads to and tells the observers. */
    fun handleLifecycleEvent(event: LifecycleEvent) {
        currentState = event.targetState
        for (observer in ArrayList(observers)) (observer as? SavedStateObserver)?.onStateChanged(currentState)
    }
}

/** androidx.lifecycle's Lifecycle.Event, with the state each leads to. */
enum class LifecycleEvent(@JvmField val targetState: LifecycleState) {
    ON_CREATE(LifecycleState.CREATED), ON_START(LifecycleState.STARTED), ON_RESUME(LifecycleState.RESUMED),
    ON_PAUSE(LifecycleState.STARTED), ON_STOP(LifecycleState.CREATED), ON_DESTROY(LifecycleState.DESTROYED),
}

/** androidx.savedstate's SavedStateRegistry: the classes to run when the owner is recreated. */
class SavedStateRegistry {
    @JvmField val recreators = LinkedHashSet<String>()
    fun registerClassForRestore() {
        recreators.add("androidx.lifecycle.LegacySavedStateHandleController\$OnRecreation")
    }
}

/** androidx.lifecycle's ViewModel as its tags are read. */
open class ViewModelHolder {
    @JvmField val tags = HashMap<String, Any?>()
    fun getTag(key: String): Any? = tags[key]
}

/** androidx.lifecycle's SavedStateHandleController: attached once to a registry and lifecycle. */
class SavedStateHandleController(@JvmField val key: String) {
    @JvmField var attached = false
    fun attach(registry: SavedStateRegistry, lifecycle: LifecycleRegistry) {
        check(!attached) { "Already attached to lifecycleOwner" }
        attached = true
    }
}

/** The observer that registers the recreator once the lifecycle reaches STARTED (kind 1). */
class SavedStateObserver(@JvmField val lifecycle: LifecycleRegistry, @JvmField val registry: SavedStateRegistry, @JvmField val kind: Byte) {
    fun onStateChanged(state: LifecycleState) {
        if (state == LifecycleState.STARTED) {
            lifecycle.observers.remove(this)
            registry.registerClassForRestore()
        }
    }
}

/** The toolkit's spring AnimationSpec. */
class SpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?)

/** Modifier.animateContentSize's element: the stand-in host has no frame clock, so sizes change at once. */
class SpringModifier(@JvmField val spec: SpringSpec) : TagItem

/** The empty map of animation defaults (a shared constant). */
object MapHolder {
    @JvmField val DEFAULTS: Map<Any, Any> = emptyMap()
}

/** spring() with its defaults (bit 1: damping ratio 1), and kotlin-reflect's JVM signature lookup of a property. */
object ClassFlags {
    @JvmStatic fun createSpring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int) =
        SpringSpec(if (defaults and 1 != 0) 1.0f else dampingRatio, stiffness, visibilityThreshold)

    @JvmStatic fun lookup(property: Any?): PropertySignature = property as? PropertySignature
        ?: throw kotlin.jvm.KotlinReflectionNotSupportedError()
}

/** Modifier.clipToBounds: the stand-in host draws no content outside a node's bounds anyway. */
object ModifierUtils {
    @JvmStatic fun asModifier(modifier: Modifier3) = modifier
}

/** kotlin-reflect's JvmPropertySignature: the JVM signatures of a property's getter and setter. */
open class PropertySignature(@JvmField val getter: MethodSignature?, @JvmField val setter: MethodSignature?)

/** kotlin-metadata's JvmMethodSignature. */
class MethodSignature(@JvmField val name: String, @JvmField val descriptor: String)

/** kotlin-reflect's KDeclarationContainerImpl: finds a method by name and JVM descriptor. */
abstract class MemberContainer {
    abstract val jClass: Class<*>
    fun findMethod(name: String, descriptor: String): Method? = jClass.declaredMethods.firstOrNull {
        it.name == name && descriptorOf(it) == descriptor
    }

    private fun descriptorOf(method: Method) = method.parameterTypes.joinToString("", "(", ")") { typeDescriptor(it) } + typeDescriptor(method.returnType)

    private fun typeDescriptor(type: Class<*>): String = when {
        type.isArray -> "[" + typeDescriptor(type.componentType)
        type == Void.TYPE -> "V"
        type == Integer.TYPE -> "I"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        type == java.lang.Byte.TYPE -> "B"
        type == Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}

/** kotlin-reflect's KPackageImpl. */
abstract class PackageContainer : MemberContainer()

/** kotlin-reflect's KClassImpl: a class container with its kind. */
abstract class KClassDescriptor : MemberContainer() {
    abstract fun getKind(): ClassKind
}

/** kotlin-reflect's PropertyDescriptor as a property's callers are computed from it. */
abstract class ReflectedPropertyDescriptor(@JvmField val container: MemberContainer, @JvmField val classRef: Any?) {
    abstract fun getVisibility(): Visibility
    abstract fun getValueParameters(): List<*>
    abstract fun getBackingField(): Field?
    abstract fun getSetterDescriptor(): Any?
}

/** kotlin-reflect's KPropertyImpl: its descriptor and name. */
abstract class ReflectedProperty {
    abstract fun getDescriptor(): ReflectedPropertyDescriptor
    abstract fun getName(): String
}

/** kotlin-reflect's Caller: calls a reflected member with the arguments given. */
interface Accessor : PropertyAccessor {
    fun call(args: Array<Any?>): Any?
}

/** The caller of a property with no accessors to call (a synthetic property). */
object NoOpCaller : Accessor {
    override fun call(args: Array<Any?>): Any? = throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
}

/** kotlin-reflect's KotlinReflectionInternalError. */
class PropertyException(message: String) : Error(message)

/** CallerImpl.FieldGetter: reads a field (kind 0 of an instance, 2 a static one). */
open class FieldGetter(@JvmField val field: Field, @JvmField val hasReceiver: Boolean, @JvmField val kind: Byte) : Accessor {
    override fun call(args: Array<Any?>): Any? = field.get(if (hasReceiver) args[0] else null)
}

/** CallerImpl.FieldSetter: writes a field unless it is read-only. */
open class FieldSetter(@JvmField val field: Field, @JvmField val notSettable: Boolean, @JvmField val hasReceiver: Boolean, @JvmField val kind: Byte) : Accessor {
    override fun call(args: Array<Any?>): Any? {
        if (notSettable) throw IllegalStateException("Property is not settable: $field")
        field.set(if (hasReceiver) args[0] else null, args.last())
        return Unit
    }
}

/** A field getter of an inline class property: the value is boxed into its class. */
class BoundFieldGetter(field: Field, @JvmField val boxClass: Class<*>?) : FieldGetter(field, true, 0) {
    override fun call(args: Array<Any?>) = AccessorUtils.box(super.call(args), boxClass)
}

class BoundFieldSetter(field: Field, notSettable: Boolean, @JvmField val boxClass: Class<*>?) : FieldSetter(field, notSettable, true, 0)

/** CallerImpl.Method: calls a method (kind 0 on an instance, 2 static). */
open class MethodCaller(@JvmField val method: Method, @JvmField val isBound: Boolean, @JvmField val flags: Int, @JvmField val kind: Byte) : Accessor {
    override fun call(args: Array<Any?>): Any? =
        if (JavaModifier.isStatic(method.modifiers)) method.invoke(null, *args) else method.invoke(args[0], *args.copyOfRange(1, args.size))
}

class MethodGetter(method: Method, @JvmField val boxClass: Class<*>?) : MethodCaller(method, false, 6, 0) {
    override fun call(args: Array<Any?>) = AccessorUtils.box(super.call(args), boxClass)
}

class BoundMethodCaller(method: Method, isBound: Boolean, @JvmField val boxClass: Class<*>?) : MethodCaller(method, isBound, 6, 2) {
    override fun call(args: Array<Any?>) = AccessorUtils.box(super.call(args), boxClass)
}

class InlineGetter(method: Method, @JvmField val boxClass: Class<*>?) : MethodCaller(method, false, 6, 0) {
    override fun call(args: Array<Any?>) = AccessorUtils.box(super.call(args), boxClass)
}

class DirectGetter(method: Method) : MethodCaller(method, false, 6, 0)

/** Whether a property's value must be boxed into its inline class, and the box. */
object AccessorUtils {
    @JvmStatic fun requiresBoxing(property: ReflectedProperty) = getBoxedType(property.getDescriptor()) != null

    @JvmStatic fun getBoxedType(descriptor: ReflectedPropertyDescriptor): Class<*>? = null

    @JvmStatic fun box(value: Any?, boxClass: Class<*>?): Any? =
        boxClass?.getDeclaredMethod("box-impl", value?.javaClass ?: Any::class.java)?.invoke(null, value) ?: value
}

/** kotlin-reflect's inline class helpers for property callers. */
object InlineClassUtils {
    @JvmStatic fun isInlineClassProperty(descriptor: ReflectedPropertyDescriptor) = false

    @JvmStatic fun getUnderlyingClass(type: Any?): Class<*>? = null

    @JvmStatic fun findUnderlyingGetter(type: Class<*>, descriptor: ReflectedPropertyDescriptor): Method =
        type.declaredMethods.first { it.name.startsWith("get") && it.parameterCount == 0 }

    @JvmStatic fun createCallable(caller: Accessor, property: ReflectedProperty, parameters: List<*>, isDefault: Boolean): PropertyAccessor = caller
}

/** kotlin-reflect's check for a synthetic Java property (none here: no Java synthetic properties are reflected). */
object ReflectionCheck {
    @JvmStatic fun isSyntheticProperty(descriptor: ReflectedPropertyDescriptor) = false
}

object ReflectionErrors {
    @JvmStatic fun reportMissing(descriptor: Any?, message: String): Nothing = throw PropertyException(message + descriptor)
}

object JavaClassUtils {
    @JvmStatic fun toJavaClass(type: TypeDescriptor): Class<*> = (type as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
}

/** kotlin-metadata's flag of a property moved out of an interface companion (flags[6]), read from a property's flags. */
object AnnotationFlags {
    @JvmField val flags = Array(7) { FlagField(it + 10, 1, 1) }
    @JvmField val checker = FlagChecker()
}

class FlagChecker {
    fun hasFlag(property: Any?, flag: FlagField) = ((property as? FlagsOwner)?.flags ?: 0) shr flag.offset and 1 == flag.value
}

object VisibilityUtils {
    /** A Java member's modifiers as a visibility (package-private: internal). */
    @JvmStatic fun convert(modifiers: Int): Visibility = when {
        java.lang.reflect.Modifier.isPublic(modifiers) -> Visibility.PUBLIC
        java.lang.reflect.Modifier.isPrivate(modifiers) -> Visibility.PRIVATE
        java.lang.reflect.Modifier.isProtected(modifiers) -> Visibility.PROTECTED
        else -> Visibility.INTERNAL
    }
    /** Whether a setter is public (a property without a setter descriptor has none to call). */
    @JvmStatic fun hasPublicSetter(setter: Any?) = setter != null
}

/** kotlinx.serialization's ContextDescriptor and SerialDescriptorForNullable: a descriptor with its KClass, one around another. */
abstract class ClassValueRef(@JvmField val descriptor: TypeDescriptor) : Descriptor

abstract class SubjectWrapper(@JvmField val inner: Descriptor) : Descriptor

/** kotlin-reflect's NoLookupLocation. */
enum class FromBuiltins : LookupContext { FROM_BUILTINS }

/** kotlin-reflect's PackageViewDescriptor: a package's member scope. */
class PackageView(@JvmField val memberScope: Rule)

/** kotlin-reflect's AnnotationDescriptor: the class name of an annotation. */
interface AnnotationDescriptor {
    fun getFqName(): ClassPath?
}

/** kotlin-reflect's JvmMemberSignature.Method (prefix + suffix) and .Field (prefix # suffix), and the signature string. */
class PlainKey(@JvmField val prefix: String, @JvmField val suffix: String)

class MemberKey(@JvmField val prefix: String, @JvmField val suffix: String)

class UniqueKey(@JvmField val signature: String)

/** Holders of Material icons that the navigation menu builds once (placeholders where they are not built here). */
object BackupIcons {
    @JvmField var backupIcon: VectorIcon? = null
}

object RateIcons {
    @JvmField var rateIcon: VectorIcon? = null
}

object ShareIcons {
    private val share by lazy { ActionIcons.placeholder("Share") }
    @JvmStatic fun getShareIcon(): VectorIcon = share
}

object SavedFiltersIcons {
    private val savedFilters by lazy { ActionIcons.placeholder("SavedSearch") }
    @JvmStatic fun getSavedFiltersIcon(): VectorIcon = savedFilters
}

/** A merged holder of the toolkit's statics; privacyIcon is the privacy policy icon built by the navigation menu. */
object CoroutineUtils {
    /** A blocking run's wait (the dispatcher's event loop here is the caller's thread): the job's outcome. */
    @JvmStatic fun withContext(dispatcher: kotlin.coroutines.CoroutineContext?, block: ResumeBlock): Any? = block.job.await()

    /** updateChangedFlags as divider restart lambdas name it. */
    @JvmStatic fun stateOf(flags: Int): Int = CoroutineUtilsKt.updateChangedFlags(flags)

    /** The same, as SwitchBinaryFunction's restart lambdas name it. */
    @JvmStatic fun toFlags(flags: Int): Int = CoroutineUtilsKt.updateChangedFlags(flags)

    @JvmField var privacyIcon: VectorIcon? = null

    /** Waits until the job ends (SuspendingCallContinuation is its frame). */
    @JvmStatic
    fun suspendAndWait(job: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = SuspendFrames.suspendAndWait(job, continuation)
}

/** The toolkit's PathNode classes: MoveTo, CurveTo, HorizontalTo and Close. */
class MoveTo(@JvmField val x: Float, @JvmField val y: Float) : PathSegment(3)

class CurveTo(
    @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float,
    @JvmField val x3: Float, @JvmField val y3: Float,
) : PathSegment(0)

class HorizontalLineTo(@JvmField val x: Float) : PathSegment(3)

object ClosePath : PathSegment(3)

/** Material's MaterialAlertDialogBuilder: an AlertDialog builder in the theme given (0: the context's). */
class ThemedDialogBuilder(context: android.content.Context, themeResId: Int) : android.app.AlertDialog.Builder(context, themeResId)

/** Material's DynamicColors.isDynamicColorAvailable: wallpaper colours exist from Android 12. */
object DynamicColorSupport {
    @JvmStatic fun isAvailable() = android.os.Build.VERSION.SDK_INT >= 31
}

/** The listener that a themed dialog gets when shown: the stand-in theme needs no button colours set. */
class DialogShowListener(@JvmField val dialog: android.app.AlertDialog) : android.content.DialogInterface.OnShowListener {
    override fun onShow(shown: android.content.DialogInterface) {}
}

/** A composable shown only while on: the content (a composable lambda) is composed when isOn is set. */
object ToggleImpl {
    @JvmStatic fun render(isOn: Boolean, content: Function2<Any?, Any?, Any?>, composer: ComposerScope, changed: Int) {
        if (isOn) content.invoke(composer, 0)
    }
}

/** The restart lambda of StringUtils.ComposableToggle (kind 0): runs its body again with the same arguments. */
class ToggleUpdate(@JvmField val isOn: Boolean, @JvmField val content: Function2<Any?, Any?, Any?>, @JvmField val changed: Int, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ToggleImpl.render(isOn, content, composer as ComposerScope, CoroutineUtilsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** OkHttp's parseHexDigit: the value of an ASCII hex digit, or -1. */
object HexUtils {
    @JvmStatic fun hexDigitValue(c: Char) = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}

/** okio's Buffer as URL encoding uses it: UTF-8 written at the end, bytes read from the front. */
class StringBuilderBuffer {
    private val bytes = java.io.ByteArrayOutputStream()
    private var read = 0

    fun writeUtf8(text: String) = writeUtf8Range(0, text, text.length)

    fun writeUtf8Range(begin: Int, text: String, end: Int) {
        bytes.write(text.substring(begin, end).toByteArray(Charsets.UTF_8))
    }

    fun writeUtf8CodePoint(codePoint: Int) = writeUtf8(String(Character.toChars(codePoint)))

    fun writeByte(b: Int) = bytes.write(b)

    fun exhausted() = read >= bytes.size()

    fun readByte(): Byte = bytes.toByteArray()[read++]

    fun readUtf8(): String {
        val all = bytes.toByteArray()
        val text = String(all, read, all.size - read, Charsets.UTF_8)
        read = all.size
        return text
    }
}

/** A modifier's filter (what applyFilter hands on; no members are called). */
interface FilterSpec

/** The modifier element of a filter; the stand-in host draws no filter. */
class FilterModifier(@JvmField val spec: FilterSpec) : TagItem

/** Material's theme overlay wrapper: a ContextThemeWrapper that keeps its theme resource. */
class ThemeWrapperHolder(base: android.content.Context, @JvmField val themeResId: Int) : android.view.ContextThemeWrapper(base, themeResId)

/** The side of an index in a packed (index, side) pair. */
enum class SideValue { Start, End }

/** The host's LifecycleOwner (LocalLifecycleOwner): the stand-in host is resumed while it shows content. */
class HostLifecycleOwner : LifecycleOwnerRefProvider {
    private val registry = LifecycleRegistry().apply { currentState = LifecycleState.RESUMED }
    override fun getLifecycle() = registry
}
