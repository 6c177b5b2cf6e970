// Stand-ins for kotlin-reflect's annotation deserialization (AnnotationAndConstantLoaderImpl's parts): the loaders,
// proto containers, name resolver, extension protocol, the constant values of annotation arguments and the descriptors
// that a descriptor visitor meets. Other names of types that exist are aliased here (Kotlin callers only).
package unnamed

typealias ModuleDescriptor = ModuleScope
typealias TypeSerializer = ValueSerializer
typealias Name = ReceiverParameter
typealias StyledText = AnnotatedText
typealias PackageFragmentDescriptor = PackageNode
typealias ProtoMessage = Message
typealias TypeProto = Level
typealias EnumEntryProto = Mode
typealias ConstructorProto = Packing
typealias AnnotationProto = ValueSpec
typealias ValueParameterProto = Encoding
typealias ByteValue = ByteConstant
typealias CharValue = CharConstant
typealias ShortValue = ShortConstant
typealias IntValue = IntConstant
typealias LongValue = LongConstant
typealias PrimitiveValue = PrimitiveConstant
typealias StringValue = StringConstant
typealias SettingsSource = Database
typealias SettingsSnapshot = Database
typealias PropertyHandle = kotlin.reflect.KProperty<*>

/** The annotations and constants of a class's metadata, loaded through a proto container. */
interface AnnotationLoader<A> {
    fun loadClassAnnotations(container: ClassContainer): List<A>
    fun loadCallableAnnotations(container: ProtoContainer, proto: Message, kind: Int): List<A>
    fun loadFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<A>
    fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<A>
    fun loadEnumEntryAnnotations(container: ProtoContainer, proto: Mode): List<A>
    fun loadValueParameterAnnotations(container: ProtoContainer, callable: Message, kind: Int, index: Int, proto: Encoding): List<A>
    fun loadOptionalParameterAnnotations(container: ProtoContainer, callable: Message, kind: Int, index: Int, parameter: Encoding?): List<A>
    fun loadExtensionReceiverAnnotations(container: ProtoContainer, proto: Message, kind: Int): List<A>
    fun loadTypeAnnotations(proto: Level, nameResolver: NameResolver): List<A>
    fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): List<A>
}

interface AnnotationAndConstantLoader<A, C> : AnnotationLoader<A> {
    fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: DescriptorType): C?
    fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: DescriptorType): C?
}

/** ProtoContainer: where a member's proto comes from, with the strings of its metadata. */
open class ProtoContainer(@JvmField val nameResolver: NameResolver)

/** ProtoContainer.Class: a class's proto. */
class ClassContainer(nameResolver: NameResolver, @JvmField val classProto: Label) : ProtoContainer(nameResolver)

/** NameResolver: the strings and qualified class names of a metadata string table, by index. */
interface NameResolver {
    fun getString(index: Int): String
    fun getQualifiedClassName(index: Int): String
}

object NameResolvers {
    /** The FqName of a class named in the string table (ClassId.asSingleFqName). */
    @JvmStatic
    fun getClassId(nameResolver: NameResolver, index: Int): ClassPath = ClassPath(nameResolver.getQualifiedClassName(index).replace('/', '.'))
}

/** SerializerExtensionProtocol: the extensions that carry annotations and constants in metadata. */
class SerializerExtensions(
    @JvmField val constructorAnnotation: FieldDescriptor, @JvmField val classAnnotation: FieldDescriptor,
    @JvmField val functionAnnotation: FieldDescriptor, @JvmField val propertyAnnotation: FieldDescriptor,
    @JvmField val propertyGetterAnnotation: FieldDescriptor, @JvmField val propertySetterAnnotation: FieldDescriptor,
    @JvmField val compileTimeValue: FieldDescriptor, @JvmField val parameterAnnotation: FieldDescriptor,
    @JvmField val typeAnnotation: FieldDescriptor, @JvmField val typeParameterAnnotation: FieldDescriptor,
    @JvmField val enumEntryAnnotation: FieldDescriptor,
)

object ProtoExtensions {
    @JvmStatic
    fun getExtensionOrNull(proto: PropertyProto, extension: FieldDescriptor): Any? = proto.extensions[extension]
}

/** ProtoBuf.Annotation.Argument.Value.Type. */
enum class ArgumentType { BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY }

/** ProtoBuf.Annotation.Argument: a name (string table index) and its value. */
class ArgumentProto(@JvmField val nameId: Int, @JvmField val value: ArgumentValueProto)

object ProtoFlags {
    /** Flags.IS_UNSIGNED of an annotation argument value (bit 0). */
    @JvmField val IS_UNSIGNED = BooleanBit(0)
}

/** A one-bit flag of a flags int. */
class BooleanBit(@JvmField val offset: Int) {
    fun get(flags: Int): Boolean = (flags ushr offset) and 1 != 0
}

/** AnnotatedCallableKind as a when over it maps it: PROPERTY 1, PROPERTY_GETTER 2, PROPERTY_SETTER 3 (FUNCTION -1). */
object OutlineHelpers {
    @JvmStatic
    fun ordinalOf(kind: Int): Int = if (kind in 2..4) kind - 1 else -1
}

object MessageErrors {
    @JvmStatic
    fun unknown(proto: Any?, message: String): Nothing = throw UnsupportedOperationException(message + proto)
}

/** An annotation read from metadata: its type, its arguments by name and where it comes from. */
class DeserializedAnnotation(@JvmField val type: Any?, @JvmField val allValueArguments: Map<*, *>, @JvmField val source: Any?)

object SourceElements {
    @JvmField val NO_SOURCE = Any()
}

/** KotlinType of a descriptor, with its type constructor. */
interface DescriptorType : ReturnType {
    fun getTypeConstructor(): DescriptorTypeConstructor
}

/** A class descriptor that annotations are read against: its constructors and default type. */
interface DescriptorClass : ClassNode {
    fun getConstructors(): Collection<*>
    fun getDefaultType(): DescriptorType
}

object DescriptorLookup {
    /** findNonGenericClassAcrossDependencies: the class, or a not-found class made for it. */
    @JvmStatic
    fun findClass(module: ModuleScope, classId: ClassPath, notFoundClasses: CompositeHolder): DescriptorClass = module.findClass(classId)
}

object DescriptorKinds {
    @JvmStatic
    fun isKind(descriptor: Any?, kind: ClassKind): Boolean = descriptor is KindedClass && descriptor.getKind() == kind
}

/** A class descriptor that knows its kind. */
interface KindedClass {
    fun getKind(): ClassKind
}

object BuiltInChecks {
    @JvmStatic
    fun isClassWithName(descriptor: ClassNode, fqName: String): Boolean = FqNames.fqNameOf(descriptor).text == fqName
}

object BuiltInNames {
    const val kClass = "kotlin.reflect.KClass"
}

/** Constant values of annotation arguments that have no other name here. */
class UnsignedValue(value: Any) : ConstantValue(value)
class ClassValue(classId: ClassPath, @JvmField val arrayDimensions: Int) : ConstantValue(classId)
class EnumValue(@JvmField val classId: ClassPath, @JvmField val entryName: ReceiverParameter) : ConstantValue(classId)
class AnnotationValue(annotation: Any) : ConstantValue(annotation)
class ErrorValue(message: String) : ConstantValue(message)
class TypedArrayValue(values: List<*>, @JvmField val type: DescriptorType?) : ConstantValue(values)

/** The descriptors that a DeclarationDescriptorVisitor meets. */
interface CallableDescriptor {
    fun getValueParameters(): List<*>
}
interface ConstructorDescriptor : FunctionDescriptor, CallableDescriptor
interface ValueParameterDescriptor {
    val name: ReceiverParameter
    val type: DescriptorType
}
interface TypeParameterDescriptor
interface TypeAliasDescriptor
interface PropertyGetterDescriptor : FunctionDescriptor
interface PropertySetterDescriptor : FunctionDescriptor
interface ReceiverParameterDescriptor
interface ScriptDescriptor
interface PackageViewDescriptor
interface PropertyDescriptor {
    fun contextReceivers(): List<*>
    val dispatchReceiver: Any?
    val extensionReceiver: Any?
    val isMutable: Boolean
}

/** DeclarationDescriptorVisitor: one visit per kind of descriptor, with a data value. */
interface DescriptorVisitor<R, D> {
    fun visitPackageFragmentDescriptor(descriptor: PackageNode, data: D): R
    fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: D): R
    fun visitClassDescriptor(descriptor: ClassNode, data: D): R
    fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor, data: D): R
    fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor, data: D): R
    fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: D): R
    fun visitConstructorDescriptor(descriptor: ConstructorDescriptor, data: D): R
    fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: D): R
    fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, data: D): R
    fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, data: D): R
    fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor, data: D): R
    fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor, data: D): R
    fun visitScriptDescriptor(descriptor: ScriptDescriptor, data: D): R
}

/** KDeclarationContainerImpl as a reference to one of its members is made. */
interface DeclarationContainer

/** CallableReference.NO_RECEIVER. */
object ReceiverBinding {
    @JvmField val NONE = Any()
}

/** KFunctionImpl: a function of a container. */
class FunctionRef(@JvmField val container: DeclarationContainer, @JvmField val descriptor: FunctionDescriptor)

/** KPropertyNImpl and KMutablePropertyNImpl: a property of a container with 0, 1, 2 or more receivers. */
open class PropertyRefN(@JvmField val container: DeclarationContainer, @JvmField val descriptor: PropertyDescriptor, @JvmField val boundReceiver: Any?)
class PropertyRef0(container: DeclarationContainer, descriptor: PropertyDescriptor, boundReceiver: Any?) : PropertyRefN(container, descriptor, boundReceiver)
class PropertyRef1(container: DeclarationContainer, descriptor: PropertyDescriptor, boundReceiver: Any?) : PropertyRefN(container, descriptor, boundReceiver)
class PropertyRef2(container: DeclarationContainer, descriptor: PropertyDescriptor, boundReceiver: Any?) : PropertyRefN(container, descriptor, boundReceiver)
open class MutablePropertyRefN(container: DeclarationContainer, descriptor: PropertyDescriptor, boundReceiver: Any?) : PropertyRefN(container, descriptor, boundReceiver)
class MutablePropertyRef0(container: DeclarationContainer, descriptor: PropertyDescriptor, boundReceiver: Any?) : MutablePropertyRefN(container, descriptor, boundReceiver)
class MutablePropertyRef1(container: DeclarationContainer, descriptor: PropertyDescriptor, boundReceiver: Any?) : MutablePropertyRefN(container, descriptor, boundReceiver)
class MutablePropertyRef2(container: DeclarationContainer, descriptor: PropertyDescriptor, boundReceiver: Any?) : MutablePropertyRefN(container, descriptor, boundReceiver)

/** DescriptorRendererOptionsImpl: locked once a renderer is made from it. */
class RendererOptions {
    @JvmField var isLocked = false
}
