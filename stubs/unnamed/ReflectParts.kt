// Stand-ins for the kotlin-reflect internals that the app's reflection files (JavaTypeResolver...) reach.
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type

/** kotlin-reflect's ParameterDescriptor: a value parameter or receiver with the Java type of its Kotlin type. */
interface ParamDescriptor { fun javaType(): Type }

/** kotlin-reflect's ReceiverParameterDescriptor. */
interface ReceiverDescriptor : ParamDescriptor

/** kotlin-reflect's Caller: the Java types of the parameters of a call (receiver first). */
interface Caller { fun parameterTypes(): List<Type> }

/** A caller that knows the class of its receiver. */
interface TypedCaller : Caller { fun getClassType(): Type }

/** kotlin-reflect's CallerImpl.Method: calls a method, on the receiver of its class unless static. */
class MemberCaller(@JvmField val method: Method) : TypedCaller {
    override fun getClassType(): Type = method.declaringClass
    override fun parameterTypes(): List<Type> =
        if (Modifier.isStatic(method.modifiers)) method.genericParameterTypes.asList()
        else listOf<Type>(method.declaringClass) + method.genericParameterTypes
}

/** kotlin-reflect's KDeclarationContainerImpl: whether its members are static (a file facade or Java statics). */
interface DeclContainer { fun isStaticScope(): Boolean }

/** kotlin-reflect's KCallableImpl: its container, descriptor, instance receiver and callers. */
abstract class ReflectCallable(@JvmField val container: DeclContainer) {
    abstract fun callableDescriptor(): MemberDecl
    abstract fun instanceReceiver(): ReceiverDescriptor?
    abstract fun caller(): Caller
    open fun defaultCaller(): Caller = caller()
}

/** kotlin-reflect's KParameterImpl: the parameter at index of a callable. */
class ReflectParameter(@JvmField val callable: ReflectCallable, @JvmField val index: Int, private val descriptor: ParamDescriptor) {
    fun descriptor() = descriptor
}

/** kotlin-reflect's type helpers of reflected parameters. */
object ReflectUtils {
    @JvmStatic fun resolveFromDescriptor(descriptor: ParamDescriptor): Type = descriptor.javaType()
    @JvmStatic fun receiverOf(callable: ReflectCallable): ReceiverDescriptor? = callable.instanceReceiver()
}

/** kotlin-reflect's default accessor descriptor: the getter (or setter) of a declaration. */
data class DefaultAccessor(@JvmField val declaration: Any?, @JvmField val isGetter: Boolean)

/** A declaration (a property's signature) and whether the class holds it. */
class SignatureSource(@JvmField val signature: Any?, @JvmField val present: Boolean)

/** kotlin.collections' listOf as compiled callers reach it. */
object Descriptors {
    @JvmStatic fun ofArray(vararg items: Any?): List<Any?> = items.asList()
    @JvmStatic fun ofSingle(item: Any?): List<Any?> = listOf(item)
}

/** kotlin-reflect's FakeJavaAnnotationConstructor: a Java annotation class and its methods (by name), its parameters. */
class ReflectionSource(@JvmField val source: kotlin.reflect.KClass<*>) {
    @JvmField val methods: List<Method> = source.java.declaredMethods.sortedBy { it.name }
    fun descriptor(): List<Method> = methods
}

/** The JVM descriptor of a method's return type (for a constructor descriptor). */
object Delimiters {
    @JvmField val DEFAULT: (Any?) -> CharSequence = { desc((it as Method).returnType) }
    private fun desc(c: Class<*>): String = when {
        c.isArray -> "[" + desc(c.componentType)
        c.isPrimitive -> when (c) { Int::class.javaPrimitiveType -> "I"; Long::class.javaPrimitiveType -> "J"; Boolean::class.javaPrimitiveType -> "Z"
            Byte::class.javaPrimitiveType -> "B"; Short::class.javaPrimitiveType -> "S"; Char::class.javaPrimitiveType -> "C"
            Float::class.javaPrimitiveType -> "F"; Double::class.javaPrimitiveType -> "D"; else -> "V" }
        else -> "L" + c.name.replace('.', '/') + ";"
    }
}

/** kotlin.collections' withIndex: the methods with their index. */
class IndexedIterable(private val items: Iterable<*>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = MethodIterator(items.iterator())
}

class MethodIterator(@JvmField val delegate: Iterator<*>) : Iterator<Any?> {
    private var index = 0
    override fun hasNext() = delegate.hasNext()
    override fun next(): Any? = IndexedMethod(index++, delegate.next())
}

class IndexedMethod(@JvmField val index: Int, @JvmField val method: Any?)

/** kotlin-reflect's value parameter of a Java annotation's constructor: the method that reads it, at index. */
class MethodCallDescriptor(@JvmField val owner: ReflectionSource, @JvmField val method: Method, @JvmField val index: Int) {
    fun getName(): String = method.name
}

enum class CallMode { CALL_BY_NAME, POSITIONAL_CALL }

enum class CallOrigin { JAVA, KOTLIN }

/** kotlin-reflect's AnnotationConstructorCaller: makes an instance of an annotation class from its values. */
class ReflectiveCall(@JvmField val jClass: Class<*>, @JvmField val names: List<String>, @JvmField val mode: CallMode,
                     @JvmField val origin: CallOrigin, @JvmField val methods: List<Method>) {
    fun call(args: Array<Any?>): Any {
        val values = names.zip(args).toMap()
        return java.lang.reflect.Proxy.newProxyInstance(jClass.classLoader, arrayOf(jClass)) { _, m, a ->
            when (m.name) {
                "annotationType" -> jClass
                "toString" -> "@" + jClass.name + values.entries.joinToString(", ", "(", ")")
                "hashCode" -> values.hashCode()
                "equals" -> a!![0] === this
                else -> values[m.name] ?: m.defaultValue
            }
        }
    }
}

object CollectionSizes {
    @JvmStatic fun sizeHint(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int) = sizeHint(items, default)
}

/** kotlin-reflect's FunctionDescriptor as a function's original. */
interface FunctionMember : FunctionDescriptor

/** kotlin-reflect's SourceElement of a declaration. */
interface SourceElement : SourceInfo

/** kotlin-reflect's Annotations.EMPTY as a declaration's default annotations. */
interface DefaultAnnotations : AnnotationSet

/** kotlin-reflect's TypeSubstitutor.EMPTY: substitutes nothing. */
object EmptySubstitutor : SubstitutionSource

/** A Kotlin metadata version (major, minor, patch), compared part by part. */
open class VersionInfo(vararg numbers: Int) {
    @JvmField val parts: IntArray = numbers
    fun compareVersion(other: VersionInfo): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val c = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}

class Version(vararg numbers: Int) : VersionInfo(*numbers), Comparable<Version> {
    override fun compareTo(other: Version) = compareVersion(other)
}

/** The protobuf bytes of a class's or a package's metadata (d1) and its strings (d2). */
open class ClassProto(@JvmField val bytes: ByteArray)
class ProtoData(bytes: ByteArray) : ClassProto(bytes)

/** kotlin-reflect's JvmNameResolver over a package's strings. */
class NameLookup(@JvmField val strings: List<String>)

/** kotlin-reflect's JvmProtoBufUtil: the bytes of d1 (BitEncoding, UTF-8 mode: one byte a char after the marker) with d2's names. */
object ProtoReader {
    private fun bytes(d1: Array<String>): ByteArray {
        val text = d1.joinToString("").let { if (it.startsWith('\u0000')) it.substring(1) else it }
        return ByteArray(text.length) { text[it].code.toByte() }
    }
    @JvmStatic fun readClassData(d1: Array<String>, d2: Array<String>) = Pair(NameTable(d2.asList(), emptyList<Any>()), ClassProto(bytes(d1)))
    @JvmStatic fun read(d1: Array<String>, d2: Array<String>) = Pair(NameLookup(d2.asList()), ProtoData(bytes(d1)))
}

/** A class's metadata (d1). */
object MetadataArrays { @JvmStatic fun dataOf(metadata: Metadata): Array<String> = metadata.data1 }

/** A package's metadata (d1). */
object Metadatas { @JvmStatic fun unpack(metadata: Metadata): Array<String> = metadata.data1 }

/** kotlin-reflect's ClassData: a class's proto with its names and whether it is older than metadata 1.4. */
class ClassDescriptorInfo(@JvmField val proto: ClassProto, @JvmField val names: NameTable, @JvmField val preOneFour: Boolean)

/** The package's proto with its names, ready to be read. */
class Deserializer(@JvmField val proto: ProtoData, @JvmField val names: NameLookup, @JvmField val preOneFour: Boolean)

/** kotlin-reflect's KotlinClassMetadata base: what a class file's metadata reads as. */
abstract class MetadataBase
abstract class GeneratedSource

/** kotlin-reflect's ClassConstructorDescriptorImpl: a constructor of a class with its original, annotations, kind and source. */
abstract class LayoutPolicyBase(@JvmField val containingDeclaration: SourceNode?, original: MappedItem?, @JvmField val annotations: ColorSpec?,
                                @JvmField val heightEstimation: Boolean, @JvmField val kind: Int, @JvmField val source: SizingSpec) : ParentMeasurable, MappedItem {
    /** isPrimary is heightEstimation; the original is this constructor unless it is a copy. */
    @JvmField val original: MappedItem = original ?: this
    /** What the deserializer attached to the constructor (its compatibility mode), carried over to copies. */
    @JvmField var attachment: Any? = null
    abstract fun isStatic(): Boolean
    abstract fun isSized(): Boolean
    abstract fun isFillParent(): Boolean
    abstract fun isInline(): Boolean
    /** createSubstitutedCopy: a copy under newOwner (name: unused by constructors). */
    abstract fun modifyLayout(kind: Int, annotations: ColorSpec?, newOwner: NodeInput?, original: ItemInput?, name: LinearSpec?, source: SizingSpec?): LayoutPolicyBase
    abstract fun measureInParent(kind: Int, annotations: ColorSpec?, newOwner: NodeInput?, original: ItemInput?, name: LinearSpec?, source: SizingSpec?): ParentMeasurable
}

/** kotlin-reflect's DescriptorWithContainerSource of a deserialized member: its proto, names, type table, versions and container. */
interface PolicyDetails {
    fun getModifier(): BaseModifier
    fun getAlignmentOwner(): AlignmentOwner
    fun getMeasurer(): ChildMeasurer
    fun getScope(): PolicyScope
}

/** kotlin-reflect's ConstructorDescriptor (a member that copies can be made of). */
interface ParentMeasurable
interface ItemInput
interface MappedItem : ItemInput
/** kotlin-reflect's ClassDescriptor as a constructor's owner. */
interface NodeInput
interface SourceNode : NodeInput
/** ProtoBuf.Constructor (a MessageLite) of a deserialized constructor. */
interface BaseModifier
interface BoxModifier : BaseModifier
/** kotlin-reflect's NameResolver, TypeTable, VersionRequirementTable and DeserializedContainerSource of a deserialized member. */
interface AlignmentOwner
interface ChildMeasurer
interface DirectionSpec
interface PolicyScope
/** kotlin-reflect's Name of a copy. */
interface LinearSpec

/** kotlin-reflect's SourceElement; DEFAULT is NO_SOURCE. */
interface SizingSpec {
    companion object { @JvmField val DEFAULT: SizingSpec = object : SizingSpec {} }
}
