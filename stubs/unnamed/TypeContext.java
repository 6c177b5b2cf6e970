// Stand-in for kotlin-reflect's TypeSystemContext as its classic type checker asks it (TypeSystemDispatcher names its methods).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function2;

public interface TypeContext {
    boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second);

    TypeArgumentRef argumentAt(TypeArgumentList list, int index);

    int argumentListSize(TypeArgumentList list);

    TypeArgumentRef argumentOrNull(SimpleTypeRef type, int index);

    PartA argumentType(TypeArgumentRef argument);

    TypeVariance argumentVariance(TypeArgumentRef argument);

    int argumentsCount(PartA type);

    TypeArgumentList asArgumentList(SimpleTypeRef type);

    CapturedTypeRef asCapturedTypeUnwrapped(SimpleTypeRef type);

    FlexibleTypeMarker asFlexibleType(PartA type);

    SimpleTypeRef asSimpleType(PartA type);

    TypeArgumentRef asTypeArgument(PartA type);

    void beforeSupertypeSearch(SimpleTypeRef type, TypeConstructorRef constructor);

    SimpleTypeRef captureFromArguments(SimpleTypeRef type);

    CaptureStatus captureStatus(CapturedTypeRef type);

    CapturedConstructorRef capturedConstructor(CapturedTypeRef type);

    PartA capturedLowerType(CapturedTypeRef type);

    void checkSimpleType(SimpleTypeRef type);

    void checkTypeShape(SimpleTypeRef type);

    TypeConstructorRef constructorOf(PartA type);

    TypeArgumentRef constructorProjection(CapturedConstructorRef constructor);

    boolean dependsOnConstructor(PartC parameter, TypeConstructorRef constructor);

    TypeArgumentRef getArgument(PartA type, int index);

    Function2 getCustomSubtypeCheck();

    PartC getParameter(TypeConstructorRef constructor, int index);

    boolean hasDefinitelyNotNullForm(PartA type);

    boolean hasDistinctBoundConstructors(PartA type);

    boolean hasFlexibleNullability(PartA type);

    PartA intersectTypes(ArrayList types);

    boolean isAnyConstructor(TypeConstructorRef constructor);

    boolean isCapturedType(SimpleTypeRef type);

    boolean isClassConstructor(TypeConstructorRef constructor);

    boolean isClassType(SimpleTypeRef type);

    boolean isDefinitelyNotNullType(SimpleTypeRef type);

    boolean isError(PartA type);

    boolean isFinalClassConstructor(TypeConstructorRef constructor);

    boolean isIntegerLiteralConstructor(TypeConstructorRef constructor);

    boolean isIntegerLiteralType(SimpleTypeRef type);

    boolean isIntersectionConstructor(TypeConstructorRef constructor);

    boolean isLegacyCapturedType(CapturedTypeRef type);

    boolean isMarkedNullable(PartA type);

    boolean isNotNullCapture(CapturedTypeRef type);

    boolean isNotNullTypeParameter(PartA type);

    boolean isNothingConstructor(TypeConstructorRef constructor);

    boolean isStarProjection(TypeArgumentRef argument);

    boolean isTypeParameterConstructor(TypeConstructorRef constructor);

    SimpleTypeRef lowerBoundIfFlexible(PartA type);

    PartA makeDefinitelyNotNull(PartA type);

    PartA makeNullable(PartA type);

    TypeVariance parameterVariance(PartC parameter);

    int parametersCount(TypeConstructorRef constructor);

    Collection possibleTypes(SimpleTypeRef type);

    void resolveFlexible(PartA type);

    Collection supertypes(TypeConstructorRef constructor);

    SupertypesPolicy supertypesPolicy(SimpleTypeRef type);

    TypeConstructorRef typeConstructor(SimpleTypeRef type);

    SimpleTypeRef upperBoundIfFlexible(PartA type);

    SimpleTypeRef withoutNullableMark(SimpleTypeRef type);
}
