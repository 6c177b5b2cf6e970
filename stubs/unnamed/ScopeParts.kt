// Stand-ins for the kotlin-reflect internals of a lazy Java member scope (LazyJavaScope) that LazyMemberScope reaches.
package unnamed

import kotlin.reflect.KProperty

/** kotlin-reflect's StorageManager: values and memoized functions computed once, under the manager's lock. */
class StorageManager {
    fun createMemoizedFunction(compute: Function1<Any?, Any?>) = CacheMap(this, compute)
    fun createNullableLazyValue(compute: Function0<Any?>) = NestedClassesCache(this, compute)
}

/** A memoized function: each key's value is computed once. */
class CacheMap(private val lock: Any, private val compute: Function1<Any?, Any?>) {
    private val values = HashMap<Any?, Any?>()
    fun apply(key: Any?): Any? = synchronized(lock) { if (values.containsKey(key)) values[key] else compute(key).also { values[key] = it } }
}

/** A lazy value of the storage manager: computed on the first get. */
open class LazyCache(private val lock: Any, private val compute: Function0<Any?>) {
    private var done = false
    private var value: Any? = null
    fun get(): Any? = synchronized(lock) { if (!done) { value = compute(); done = true }; value }
}
class NestedClassesCache(lock: Any, compute: Function0<Any?>) : LazyCache(lock, compute)

/** kotlin-reflect's storage delegate: the value of a lazy property. */
object StorageKt { @JvmStatic fun getValue(cache: LazyCache, property: KProperty<*>?): Any? = cache.get() }

/** kotlin-reflect's JavaClass as a scope reads it: the reflected class's methods, fields and nested classes. */
class DeclarationProvider(@JvmField val jClass: Class<*>) {
    fun methods(): List<ReflectMethod> = jClass.declaredMethods.filter { !it.isSynthetic }.map { ReflectMethod(it) }
}

/** kotlin-reflect's ClassDeclaredMemberIndex: findAnnotation is findRecordComponentByName. */
fun interface ElementOptions { fun findAnnotation(name: ReceiverParameter?): Any? }

class MemberIndex(@JvmField val declaration: DeclarationProvider) : ElementOptions {
    fun methodsNamed(name: ReceiverParameter?) = declaration.methods().filter { it.method.name == name?.asString() }
    override fun findAnnotation(name: ReceiverParameter?): Any? =
        if (declaration.jClass.isRecord) declaration.jClass.recordComponents.firstOrNull { it.name == name?.asString() } else null
}

/**
 * A lazy part of the scope: kind 0 every function, 1 the member index, 2 the function names, 3 the property (field) names,
 * 4 the nested class names.
 */
class ScopeComputation(@JvmField val scope: LazyMemberScope, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> scope.getFunctionNames().flatMap { scope.syntheticCache.apply(it) as Collection<*> }
        1 -> MemberIndex(scope.declaration)
        2 -> LinkedHashSet<Any?>().also { names -> scope.declaration.methods().mapTo(names) { it.getName() }; scope.computeImplicitNames(names, null) }
        3 -> scope.declaration.jClass.declaredFields.filter { !it.isSynthetic }.mapTo(LinkedHashSet<Any?>()) { ReceiverParameter.identifier(it.name) }
        else -> (scope.nestedClassesSource.get() as Collection<*>).toSet()
    }
}

/**
 * A memoized part of the scope: kind 0 the declared functions of a name, 1 the nested class names (a lazy value), 2 the
 * functions of a name (declared and not), 3 the properties of a name (only those the scope adds).
 */
class ScopeLookup(@JvmField val scope: LazyMemberScope, @JvmField val kind: Byte) : Function1<Any?, Any?>, Function0<Any?> {
    override fun invoke(): Any? = scope.declaration.jClass.declaredClasses.map { ReceiverParameter.identifier(it.simpleName) }
    override fun invoke(name: Any?): Any? {
        val result = ArrayList<Any?>()
        when (kind.toInt()) {
            0 -> (scope.variablesCache.get() as MemberIndex).methodsNamed(name as ReceiverParameter?)
                .map { scope.createFunctionDescriptor(it) }.filterTo(result) { scope.verifyFunction(it) }
            2 -> { result.addAll(scope.classifiersCache.apply(name) as Collection<*>); scope.addNonDeclaredFunctions(name as ReceiverParameter?, result) }
            else -> scope.addNonDeclaredVariables(name as ReceiverParameter?, result)
        }
        return result
    }
}

/** kotlin-reflect's JavaResolverComponents: the storage manager and the built-ins. */
class Components(@JvmField val storageManager: StorageManager, @JvmField val builtIns: BuiltInsProvider)

/** kotlin-reflect's LazyJavaResolverContext: the components, the type parameter resolver and the default qualifiers. */
class LazyContext(@JvmField val components: Any, @JvmField val typeParameterResolver: Any, @JvmField val qualifiers: Any?) {
    @JvmField val typeResolver: Any = TypeResolver(typeParameterResolver as TypeParameterResolver)
}

/** kotlin-reflect's JavaTypeQualifiersByElementType (default nullability qualifiers). */
class QualifierSource

/** kotlin-reflect's TypeParameterResolver. */
interface TypeParameterResolver { fun resolveTypeParameter(parameter: ReflectTypeParameter): TypeParameterDescriptor? }

/** A type parameter of a method, resolved: its owner and index. */
class MethodTypeParameter(@JvmField val owner: Any?, @JvmField val parameter: ReflectTypeParameter, @JvmField val index: Int) : TypeParameterDescriptor

/** kotlin-reflect's LazyJavaTypeParameterResolver of a method: its own type parameters, else the outer context's. */
class TypeParameterScope(@JvmField val outer: LazyContext, @JvmField val owner: Any?, @JvmField val method: ReflectMethod, @JvmField val offset: Int) : TypeParameterResolver {
    override fun resolveTypeParameter(parameter: ReflectTypeParameter): TypeParameterDescriptor? {
        val index = method.getTypeParameters().indexOf(parameter)
        return if (index >= 0) MethodTypeParameter(owner, parameter, offset + index)
        else (outer.typeParameterResolver as TypeParameterResolver).resolveTypeParameter(parameter)
    }
}

/** kotlin-reflect's JavaTypeAttributes: how the type is used and whether it is an annotation's. */
class TypeAttributes(@JvmField val usage: TypeUsage, @JvmField val isForAnnotationParameter: Boolean)

/** A Java type resolved to a Kotlin type (it keeps the Java type it stands for); an array type and its element type. */
open class ResolvedType(@JvmField val javaType: AnnotatedTypeBase?, @JvmField val attributes: TypeAttributes?) : ReturnType
class ArrayType(javaType: AnnotatedTypeBase, attributes: TypeAttributes?, @JvmField val isVararg: Boolean) : ResolvedType(javaType, attributes)

/** kotlin-reflect's ReflectJavaArrayType as a vararg parameter's type. */
interface ArrayTypeBase

/** kotlin-reflect's JavaTypeResolver. */
class TypeResolver(@JvmField val typeParameters: TypeParameterResolver) {
    fun resolveType(type: AnnotatedTypeBase?, attributes: TypeAttributes): ReturnType = ResolvedType(type, attributes)
    fun resolveArrayType(type: ArrayTypeBase, attributes: TypeAttributes, isVararg: Boolean) = ArrayType(type as AnnotatedTypeBase, attributes, isVararg)
}

/** kotlin-reflect's KotlinBuiltIns: Any and an array's element type. */
class ElementTypes {
    private val any = ResolvedType(null, null)
    fun getAnyType(): ReturnType = any
    fun getArrayElementType(type: ArrayType): ReturnType = ResolvedType(null, type.attributes)
}
class BuiltInsProvider(@JvmField val builtInTypes: ElementTypes)

/** kotlin-reflect's LazyJavaAnnotations: the Java annotations of an element. */
class Annotations(@JvmField val items: List<Annotation>) : AnnotationSet {
    override fun hasAnnotation(fqName: QualifiedName?) = items.any { it.annotationClass.java.name == fqName?.text }
    override fun iterator(): MutableIterator<Any?> = items.toMutableList<Any?>().iterator()
}

object AnnotationResolver {
    @JvmStatic fun resolveAnnotations(c: LazyContext, owner: Any?): Annotations = Annotations(when (owner) {
        is ReflectMethod -> owner.method.annotations.asList()
        is ValueParameter -> owner.annotations.asList()
        else -> emptyList()
    })
}

/** kotlin-reflect's JavaSourceElement of a reflected element. */
class ReflectSource(@JvmField val element: Any?) : SourceElement

/** A parameter's type and, for a vararg, its element type. */
class ParameterTypes(@JvmField val first: ReturnType, @JvmField val second: ReturnType?)

/** The resolved value parameters and whether a name was made up. */
class ParameterResult(@JvmField val parameters: List<*>, @JvmField val synthesizedNames: Boolean)

/** LazyJavaScope.MethodSignatureData: return type, value and type parameters, and the signature errors. */
class ParameterPack(@JvmField val returnType: ReturnType, @JvmField val valueParameters: List<*>, @JvmField val typeParameters: ArrayList<*>, @JvmField val errors: Collection<*>)

/** A function's dispatch receiver parameter. */
interface DispatchReceiver : Substitution

/** kotlin-reflect's LookupLocation (where a name is looked up from). */
interface LookupLocation

/** A declaration with a name. */
interface NamedElement { fun getName(): ReceiverParameter }

/** kotlin-reflect's ValueParameterDescriptorImpl. */
class ValueParameterImpl(@JvmField val function: NamedElement, @JvmField val original: Any?, @JvmField val index: Int, @JvmField val annotations: Annotations,
                         @JvmField val name: ReceiverParameter, @JvmField val type: ReturnType, @JvmField val declaresDefaultValue: Boolean,
                         @JvmField val isCrossinline: Boolean, @JvmField val isNoinline: Boolean, @JvmField val varargElementType: ReturnType?,
                         @JvmField val source: ReflectSource)

/** kotlin.collections' withIndex, toList and collectionSizeOrDefault as compiled Java calls them. */
object CollectionsKt {
    @JvmStatic fun withIndex(items: Iterable<*>) = IndexingIterable(items)
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, truncated: CharSequence?, mask: Int) =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}
object IterablesKt { @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default }

class IndexingIterable(private val items: Iterable<*>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = IndexingIterator(items.iterator())
}
class IndexingIterator(@JvmField val iterator: Iterator<*>) : Iterator<Any?> {
    private var index = 0
    override fun hasNext() = iterator.hasNext()
    override fun next(): Any? = IndexedValue(index++, iterator.next())
}
class IndexedValue(@JvmField val index: Int, @JvmField val value: Any?)

/** kotlin-reflect's internal error. */
object FailureReporter { @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message) }

/** kotlin-reflect's MemberScope: names and contributed members. */
abstract class MemberScopeBase {
    abstract fun getFunctionNames(): Set<*>
    abstract fun getPropertyNames(): Set<*>
    abstract fun getClassNames(): Set<*>
    abstract fun getContributedVariables(kindFilter: DescriptorKindFilter?, nameFilter: Function1<*, *>?): Collection<*>
    abstract fun getNonDeclaredFunctions(name: ReceiverParameter?, location: LookupLocation?): Collection<*>
    abstract fun getContributedFunctions(name: ReceiverParameter?, location: LookupLocation?): Collection<*>
}
