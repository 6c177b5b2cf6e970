// Stand-in for kotlin-reflect's TypeSystemContext (ClassicTypeSystemContext's counterpart for reflected types): what its
// type checker asks of types, constructors, arguments and type parameters.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface TypeSystemContext {
    SimpleType toDescriptor(NamedType type);

    Collection possibleTypes(SimpleType type);

    TypeArgument asTypeArgument(TypeElement type);

    boolean isError(TypeElement type);

    boolean isAnyType(TypeConstructor constructor);

    boolean isReifiedTypeParameter(TypeElement type);

    boolean isDenotable(TypeElement type);

    int getParameterCount(TypeConstructor constructor);

    boolean isCaptured(TypeConstructor constructor);

    boolean isCommonFinalClassConstructor(TypeConstructor constructor);

    boolean isStarProjection(TypeArgument argument);

    SupertypePolicy substitutionPolicy(SimpleType type);

    ClassDescriptor asCapturedClassifier(ClassifierBase classifier);

    boolean isClassDescriptor(SimpleType type);

    SimpleType asNonClassDescriptor(TypeElement type);

    boolean differsInErasure(TypeElement type);

    TypeVariance getProjectionVariance(TypeArgument argument);

    boolean differsInReified(TypeElement type);

    boolean isSameDescriptor(SimpleType type, SimpleType other);

    NamedType asNamedType(TypeElement type);

    boolean isNothingConstructor(TypeConstructor constructor);

    TypeArgumentList asArgumentList(SimpleType type);

    boolean isMarkerType(TypeElement type);

    SimpleType toRawDescriptor(NamedType type);

    boolean isStubDescriptor(SimpleType type);

    boolean isFlexible(TypeConstructor constructor);

    void checkType(TypeElement type);

    TypeConstructor getErasure(SimpleType type);

    SimpleType getDescriptor(TypeElement type);

    Collection getSupertypeList(TypeConstructor constructor);

    TypeArgument getArgument(SimpleType type, int index);

    SimpleType getTypeArgumentDescriptor(SimpleType type);

    boolean isSubclassOf(Parameter parameter, TypeConstructor constructor);

    int getArgumentsCount(TypeElement type);

    boolean isStubType(SimpleType type);

    TypeElement createType(ArrayList list);

    ClassDescriptor asClassDescriptor(SimpleType type);

    boolean isDeserializedClass(TypeElement type);

    void requireDescriptor(SimpleType type);

    Parameter getTypeParameter(TypeConstructor constructor, int index);

    TypeConstructor getConstructor(TypeElement type);

    TypeArgument getArgumentFromList(TypeArgumentList list, int index);

    boolean isValueClass(TypeElement type);

    boolean hasSpecialFlag(ClassDescriptor descriptor);

    boolean isDeserialized(SimpleType type);

    Parameter asTypeParameter(TypeConstructor constructor);

    SimpleType getDescriptorOf(TypeElement type);

    boolean isSameConstructor(TypeConstructor constructor, TypeConstructor other);

    SimpleType substituteTypeArguments(SimpleType type);

    TypeArgument getTypeParameters(TypeElement type, int index);

    TypeElement makeAbbreviated(TypeElement type);

    int argumentListSize(TypeArgumentList list);

    CaptureStatus getCaptureStatus(ClassDescriptor descriptor);

    TypeElement withAbbreviation(TypeElement type);

    TypeArgument toTypeArgument(TypeSubstitutionBase constructor);

    void validate(SimpleType type);

    boolean isInnerClass(ClassDescriptor descriptor);

    void bindConstructor(SimpleType type, TypeConstructor constructor);

    ReturnType createTypeWithBounds(Object builder, String str, Object lower, Object upper);

    boolean isClassTypeConstructor(TypeConstructor constructor);

    TypeElement getTypeOf(TypeArgument argument);

    TypeSubstitutionBase getClassTypeRef(ClassDescriptor descriptor);

    List upperBoundsOf(Parameter parameter);

    boolean isNotCaptured(TypeConstructor constructor);

    TypeVariance varianceOf(Parameter parameter);

    TypeElement getDefaultType(ClassDescriptor descriptor);

    boolean isClassType(SimpleType type);
}
