/*
 * Base member scope that builds function, variable and class lookups for a declaration on top of
 * caches from the context's storage manager. The name sets filter lookups before the memoized
 * per-name functions are called. createFunctionDescriptor turns a reflected method into an
 * initialized function descriptor. It resolves the method's type parameters in a child context,
 * then its value parameters and return type, and reads the method's modifiers for modality.
 * Subclasses supply the containing declaration and can override the hook methods, which add
 * nothing by default.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class LazyMemberScope extends MemberScopeBase {
   /**
    * Property references handed to StorageKt.getValue for the three name-set caches: index 0 is
    * function names, 1 is property names and 2 is class names, in the order the static block
    * builds them.
    */
   public static final KProperty[] $$delegatedProperties;
   public final LazyContext context;
   public final DeclarationProvider declaration;
   public final LazyCache functionsCache;
   public final LazyCache variablesCache;
   public final CacheMap classifiersCache;
   public final NestedClassesCache nestedClassesSource;
   public final CacheMap syntheticCache;
   public final LazyCache functionNamesCache;
   public final LazyCache variableNamesCache;
   public final LazyCache classNamesCache;
   public final CacheMap constructorsCache;

   public abstract TagNode getContainingDeclaration();

   /**
    * Every cache is created from the same storage manager taken from the context's components.
    * Each computation object receives this scope plus a kind byte that tells the computations
    * apart, so the byte values here must keep matching the caches they are assigned to.
    */
   public LazyMemberScope(LazyContext c, DeclarationProvider declaration) {
      super();
      this.context = c;
      this.declaration = declaration;
      StorageManager storage = ((Components)this.context.components).storageManager;
      this.functionsCache = new LazyCache(storage, new ScopeComputation(this, (byte) 0));
      this.variablesCache = new LazyCache(storage, new ScopeComputation(this, (byte) 1));
      this.classifiersCache = storage.createMemoizedFunction(new ScopeLookup(this, (byte) 0));
      this.nestedClassesSource = storage.createNullableLazyValue(new ScopeLookup(this, (byte) 1));
      this.syntheticCache = storage.createMemoizedFunction(new ScopeLookup(this, (byte) 2));
      this.functionNamesCache = new LazyCache(storage, new ScopeComputation(this, (byte) 2));
      this.variableNamesCache = new LazyCache(storage, new ScopeComputation(this, (byte) 3));
      this.classNamesCache = new LazyCache(storage, new ScopeComputation(this, (byte) 4));
      this.constructorsCache = storage.createMemoizedFunction(new ScopeLookup(this, (byte) 3));
   }

   /**
    * Extension hooks for subclasses: by default no implicit names and no non-declared functions or
    * variables are added.
    */
   public void computeImplicitNames(LinkedHashSet destination, ReceiverParameter name) {
   }

   public void addNonDeclaredFunctions(ReceiverParameter name, ArrayList result) {
   }

   public void addNonDeclaredVariables(ReceiverParameter name, ArrayList result) {
   }

   public ElementOptions getDispatchReceiverType() {
      return EmptyRegistry.instance;
   }

   /**
    * Default accepts every function; subclasses may reject some.
    */
   public boolean verifyFunction(FunctionDescriptorImpl function) {
      return true;
   }

   public final FunctionDescriptorImpl createFunctionDescriptor(ReflectMethod functionDescriptor) {
      LazyContext lazyContext = this.context;
      Annotations functionAnnotations = AnnotationResolver.resolveAnnotations(lazyContext, functionDescriptor);
      // The final flag is true only when variablesCache has an annotation recorded under the
      // method's name and the method takes no value parameters.
      FunctionDescriptorImpl descriptor = FunctionDescriptorImpl.create(this.getContainingDeclaration(), functionAnnotations, functionDescriptor.getName(), new ReflectSource(functionDescriptor), ((ElementOptions)this.variablesCache.get()).findAnnotation(functionDescriptor.getName()) != null && ((ArrayList)functionDescriptor.getValueParameters()).isEmpty());
      QualifierSource qualifiers = (QualifierSource)lazyContext.qualifiers;
      Components components = (Components)lazyContext.components;
      // A child context with a TypeParameterScope over the new descriptor lets references to the
      // method's own type parameters resolve inside its signature.
      TypeParameterScope typeParameterScope = new TypeParameterScope(lazyContext, descriptor, functionDescriptor, 0);
      LazyContext c2 = new LazyContext(components, typeParameterScope, qualifiers);
      ArrayList declaredTypeParameters = functionDescriptor.getTypeParameters();
      ArrayList typeParameters = new ArrayList<>(IterablesKt.collectionSizeOrDefault(declaredTypeParameters, 10));
      // Each declared type parameter must resolve; requireNonNull throws NullPointerException on
      // the first one that does not.
      for (ReflectTypeParameter typeParameter : (ArrayList<ReflectTypeParameter>) declaredTypeParameters) {
         TypeParameterDescriptor resolved = ((TypeParameterResolver)c2.typeParameterResolver).resolveTypeParameter(typeParameter);
         Objects.requireNonNull(resolved);
         typeParameters.add(resolved);
      }
      ParameterResult valueParameters = resolveValueParameters(c2, descriptor, functionDescriptor.getValueParameters());
      // The return type is resolved separately and packed with the type and value parameters;
      // subclasses may override createParameterResult to adjust them or report errors.
      ParameterPack result = this.createParameterResult(functionDescriptor, typeParameters, resolveAnnotationVisibility(functionDescriptor, c2), valueParameters.parameters);
      Collection errors = result.errors;
      DispatchReceiver dispatchReceiver = this.getDefaultSupertype();
      ArrayList typeParameterDescriptors = result.typeParameters;
      List valueParameterList = result.valueParameters;
      ReturnType returnType = result.returnType;
      boolean isAbstract = Modifier.isAbstract(((Method)functionDescriptor.getMember()).getModifiers());
      boolean isFinal = Modifier.isFinal(((Method)functionDescriptor.getMember()).getModifiers());
      // Abstract wins over final: an abstract method is ABSTRACT, a final non-abstract one is
      // FINAL, and anything else, such as a plain public method, is OPEN.
      Modifier2 modality = isAbstract ? Modifier2.ABSTRACT : (!isFinal ? Modifier2.OPEN : Modifier2.FINAL);
      Visibility visibility = VisibilityUtils.convert(functionDescriptor.getVisibility());
      java.util.Map emptyMap = java.util.Collections.emptyMap();
      descriptor.initialize(null, dispatchReceiver, EmptyList.INSTANCE, typeParameterDescriptors, valueParameterList, returnType, modality, visibility, emptyMap);
      descriptor.isExternal = Modifier.isNative(functionDescriptor.method.getModifiers());
      // Passes along whether any parameter name had to be synthesized, as reported by
      // resolveValueParameters.
      descriptor.setOverrides(false, valueParameters.synthesizedNames);
      // The default createParameterResult yields an empty error list, so the descriptor is
      // returned; a subclass that reports errors reaches FailureReporter.fail and a null result.
      if (errors.isEmpty()) {
         return descriptor;
      }
      FailureReporter.fail("Should not be called");
      return null;
   }

   public DispatchReceiver getDefaultSupertype() {
      return null;
   }

   @Override
   public final Set getFunctionNames() {
      // Each name set is read through its cache with the matching delegated property reference.
      return (Set)StorageKt.getValue(this.functionNamesCache, $$delegatedProperties[0]);
   }

   @Override
   public final Set getPropertyNames() {
      return (Set)StorageKt.getValue(this.variableNamesCache, $$delegatedProperties[1]);
   }

   @Override
   public final Set getClassNames() {
      return (Set)StorageKt.getValue(this.classNamesCache, $$delegatedProperties[2]);
   }

   @Override
   public Collection getContributedVariables(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      return (Collection)this.functionsCache.get();
   }

   @Override
   public Collection getNonDeclaredFunctions(ReceiverParameter name, LookupLocation location) {
      // Names outside the function-name set return an empty list without calling the memoized
      // syntheticCache.
      if (!this.getFunctionNames().contains(name)) {
         return EmptyList.INSTANCE;
      }
      return (Collection)this.syntheticCache.apply(name);
   }

   @Override
   public Collection getContributedFunctions(ReceiverParameter name, LookupLocation location) {
      // Here the gate is the property-name set, and hits are served from constructorsCache.
      if (!this.getPropertyNames().contains(name)) {
         return EmptyList.INSTANCE;
      }
      return (Collection)this.constructorsCache.apply(name);
   }

   public Set getNonDeclaredVariables(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      return EmptySet.INSTANCE;
   }

   public Set getPropertyNamesFromSupertypes(DescriptorKindFilter kindFilter) {
      return EmptySet.INSTANCE;
   }

   public Set getSyntheticVariables(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      return EmptySet.INSTANCE;
   }

   /**
    * Default packing keeps the inputs unchanged and reports no errors; note that the return type
    * is the first constructor argument.
    */
   public ParameterPack createParameterResult(ReflectMethod functionDescriptor, ArrayList typeParameters, ReturnType returnType, List valueParameters) {
      return new ParameterPack(returnType, valueParameters, typeParameters, EmptyList.INSTANCE);
   }

   @Override
   public String toString() {
      return "Lazy scope for " + this.getContainingDeclaration();
   }

   /**
    * Turns each reflected parameter into a ValueParameterImpl at its index and returns the list
    * along with a flag that says whether any name was synthesized.
    */
   public static ParameterResult resolveValueParameters(LazyContext c, NamedElement function, List jValueParameters) {
      TypeResolver typeResolver = (TypeResolver)c.typeResolver;
      BuiltInsProvider builtIns = ((Components)c.components).builtIns;
      IndexingIterable indexedParameters = CollectionsKt.withIndex(jValueParameters);
      ArrayList destination = new ArrayList<>(IterablesKt.collectionSizeOrDefault(indexedParameters, 10));
      Iterator iterator = indexedParameters.iterator();
      boolean synthesizeParameterNames = false;
      while (true) {
         IndexingIterator indexingIterator = (IndexingIterator)iterator;
         if (!indexingIterator.iterator.hasNext()) {
            break;
         }
         IndexedValue item = (IndexedValue)indexingIterator.next();
         int index = item.index;
         ValueParameter p = (ValueParameter)item.value;
         Annotations annotations = AnnotationResolver.resolveAnnotations(c, p);
         TypeUsage usage = TypeUsage.COMMON;
         ReceiverParameter name = null;
         TypeAttributes attributes = ComposeHelpers.createDefaultSet(usage, false, null, 7);
         boolean isVararg = p.isVararg;
         AnnotatedTypeBase parameterType = p.type;
         ParameterTypes types;
         // A vararg parameter must have an array type; its resolved array becomes the parameter
         // type and the array's element type becomes the vararg element type. A non-array vararg
         // goes to BooleanUtils.fail and null is returned.
         if (isVararg) {
            ArrayTypeBase arrayType;
            if (parameterType instanceof ArrayTypeBase) {
               arrayType = (ArrayTypeBase)parameterType;
            } else {
               arrayType = null;
            }
            if (arrayType == null) {
               BooleanUtils.fail(p, "Vararg parameter should be an array: ");
               return null;
            }
            ArrayType resolvedArray = typeResolver.resolveArrayType(arrayType, attributes, true);
            ReturnType elementType = builtIns.builtInTypes.getArrayElementType(resolvedArray);
            types = new ParameterTypes(resolvedArray, elementType);
         } else {
            ReturnType resolvedType = typeResolver.resolveType(parameterType, attributes);
            types = new ParameterTypes(resolvedType, null);
         }
         ReturnType type = (ReturnType)types.first;
         ReturnType varargElementType = (ReturnType)types.second;
         // The sole Any-typed parameter of a method named equals is always called other, whatever
         // name it declares.
         if (Intrinsics.areEqual(function.getName().identifierString(), "equals") && jValueParameters.size() == 1 && builtIns.builtInTypes.getAnyType().equals(type)) {
            name = ReceiverParameter.identifier("other");
         } else {
            String parameterName = p.name;
            if (parameterName != null) {
               name = ReceiverParameter.identifierOrNull(parameterName);
            }
            // A missing or unusable name becomes p plus the index, so an unnamed third parameter
            // is named p2, and the whole call is flagged as having synthesized names.
            if (name == null) {
               synthesizeParameterNames = true;
            }
            if (name == null) {
               name = ReceiverParameter.identifier("p" + index);
            }
         }
         destination.add(new ValueParameterImpl(function, null, index, annotations, name, type, false, false, false, varargElementType, new ReflectSource(p)));
      }
      List result = CollectionsKt.toList(destination);
      return new ParameterResult(result, synthesizeParameterNames);
   }

   /**
    * Resolves the method's return type, setting the annotation flag in the type attributes when
    * the method is declared on an annotation type.
    */
   public static ReturnType resolveAnnotationVisibility(ReflectMethod method, LazyContext c) {
      Class<?> declaringClass = ((Method)method.getMember()).getDeclaringClass();
      boolean isAnnotationInTargetLanguage = declaringClass.isAnnotation();
      TypeAttributes attributes = ComposeHelpers.createDefaultSet(TypeUsage.COMMON, isAnnotationInTargetLanguage, null, 6);
      return ((TypeResolver)c.typeResolver).resolveType(method.getReturnType(), attributes);
   }

   static {
      // The order here fixes the indices used by getFunctionNames, getPropertyNames and
      // getClassNames.
      KProperty[] properties = new KProperty[]{new PropertyReference1Impl(LazyMemberScope.class, "functionNamesLazy", "getFunctionNamesLazy()Ljava/util/Set;", 0), new PropertyReference1Impl(LazyMemberScope.class, "propertyNamesLazy", "getPropertyNamesLazy()Ljava/util/Set;", 0), new PropertyReference1Impl(LazyMemberScope.class, "classNamesLazy", "getClassNamesLazy()Ljava/util/Set;", 0)};
      $$delegatedProperties = properties;
   }
}
