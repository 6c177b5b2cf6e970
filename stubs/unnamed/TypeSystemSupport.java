// Stand-in for kotlin-reflect's ClassicTypeSystemContext implementations (answers read from the descriptor types: SimpleType, FlexibleType, TypeConstructor, TypeProjection); rememberAnimationSpec is the UI toolkit's motion-scheme spec, in the same merged class.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TypeSystemSupport {
    /** Material motion scheme specs as durations (ms): default, fast and slow spatial, then default, fast and slow effects. */
    private static final int[] MOTION_DURATIONS = {500, 350, 650, 200, 150, 300};

    /**
     * Material's motion scheme gives spring specs, which have no fixed duration, while this stub
     * builds each spec from one fixed duration in the table above; a token outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static RangeViewModel rememberAnimationSpec(int token, ComposerScope composer) {
        Object spec = composer.rememberedValue();
        if (spec == SlotMarkers.empty) {
            spec = new RangeViewModel(MOTION_DURATIONS[token]);
            composer.updateRememberedValue(spec);
        }
        return (RangeViewModel) spec;
    }

    public static SimpleType asSimpleType(Object type) {
        return type instanceof SimpleType ? (SimpleType) type : null;
    }

    public static FlexibleType asFlexibleType(PartA type) {
        return type instanceof FlexibleType ? (FlexibleType) type : null;
    }

    public static DefinitelyNotNullType asDefinitelyNotNullType(Object type) {
        return type instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) type : null;
    }

    public static CapturedTypeRef asCapturedType(TypeContext context, SimpleTypeRef type) {
        return type instanceof CapturedTypeRef ? (CapturedTypeRef) type : null;
    }

    public static SimpleType lowerBound(FlexibleTypeMarker type) {
        return ((FlexibleType) type).lowerBound;
    }

    public static SimpleType upperBound(FlexibleTypeMarker type) {
        return ((FlexibleType) type).upperBound;
    }

    private static SimpleType lowerSimple(PartA type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (SimpleType) type;
    }

    public static boolean isMarkedNullable(PartA type) {
        return type instanceof SimpleType && ((SimpleType) type).isMarkedNullable();
    }

    public static boolean hasNullableMark(PartA type) {
        return isMarkedNullable(type);
    }

    /**
     * Only the nullable mark is read here, through a flexible type's upper bound. The library's
     * nullability check also counts a type parameter with a nullable upper bound, or an
     * intersection with a nullable member, as nullable, and this stub reports both as not
     * nullable.
     */
    public static boolean isNullable(PartA type) {
        return type instanceof FlexibleType ? isNullable(((FlexibleType) type).upperBound) : isMarkedNullable(type);
    }

    public static boolean isError(PartA type) {
        return type instanceof ErrorType
                || type instanceof FlexibleType && ((FlexibleType) type).lowerBound instanceof ErrorType;
    }

    public static TypeConstructorRef typeConstructor(SimpleTypeRef type) {
        return ((SimpleType) type).getConstructor();
    }

    public static int argumentsCount(PartA type) {
        return lowerSimple(type).getArguments().size();
    }

    public static TypeArgumentRef getArgument(PartA type, int index) {
        return lowerSimple(type).getArguments().get(index);
    }

    public static TypeArgumentList asArgumentList(SimpleTypeRef type) {
        return type;
    }

    public static TypeArgumentRef asTypeArgument(PartA type) {
        return new TypeArgumentImpl(TypeVariance.INV, type);
    }

    public static boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second) {
        return ((SimpleType) first).getArguments() == ((SimpleType) second).getArguments();
    }

    public static boolean isStarProjection(TypeArgumentRef argument) {
        return ((TypeProjection) argument).isStarProjection();
    }

    public static PartA argumentType(TypeContext context, TypeArgumentRef argument) {
        TypeProjection projection = (TypeProjection) argument;
        return projection.isStarProjection() ? null : projection.getType();
    }

    public static TypeVariance argumentVariance(TypeArgumentRef argument) {
        return ((TypeProjection) argument).getProjectionKind();
    }

    public static int parametersCount(TypeConstructorRef constructor) {
        return constructor instanceof DescriptorTypeConstructor ? ((DescriptorTypeConstructor) constructor).getParameters().size() : 0;
    }

    public static PartC getParameter(TypeConstructorRef constructor, int index) {
        return (PartC) ((DescriptorTypeConstructor) constructor).getParameters().get(index);
    }

    public static TypeVariance parameterVariance(PartC parameter) {
        return parameter.getVariance();
    }

    public static List upperBounds(PartC parameter) {
        return parameter.getUpperBounds();
    }

    public static Collection supertypes(TypeConstructorRef constructor) {
        if (constructor instanceof IntersectionConstructor) {
            return ((IntersectionConstructor) constructor).intersectedTypes;
        }
        return ((DescriptorTypeConstructor) constructor).getSupertypes();
    }

    private static ClassifierRef descriptorOf(TypeConstructorRef constructor) {
        return constructor instanceof DescriptorTypeConstructor ? ((DescriptorTypeConstructor) constructor).getDeclarationDescriptor() : null;
    }

    private static boolean isClassNamed(TypeConstructorRef constructor, String fqName) {
        ClassifierRef descriptor = descriptorOf(constructor);
        return descriptor instanceof ClassNode && FqNames.fqNameOf((ClassNode) descriptor).text.equals(fqName);
    }

    public static boolean isAnyConstructor(TypeConstructorRef constructor) {
        return isClassNamed(constructor, "kotlin.Any");
    }

    public static boolean isNothingConstructor(TypeConstructorRef constructor) {
        return isClassNamed(constructor, "kotlin.Nothing");
    }

    public static boolean isClassConstructor(TypeConstructorRef constructor) {
        return descriptorOf(constructor) instanceof ClassNode;
    }

    public static boolean isFinalClassConstructor(TypeConstructorRef constructor) {
        ClassifierRef descriptor = descriptorOf(constructor);
        return descriptor instanceof ClassNode && descriptor instanceof Declaration && ((Declaration) descriptor).isFinal();
    }

    public static boolean isTypeParameterConstructor(TypeConstructorRef constructor) {
        return descriptorOf(constructor) instanceof PartC;
    }

    public static PartC typeParameterOf(TypeConstructorRef constructor) {
        ClassifierRef descriptor = descriptorOf(constructor);
        return descriptor instanceof PartC ? (PartC) descriptor : null;
    }

    public static boolean isIntegerLiteralConstructor(TypeConstructorRef constructor) {
        return constructor instanceof TypeConstructor && ((Object) constructor) instanceof IntegerLiteralType;
    }

    public static boolean isIntersectionConstructor(TypeConstructorRef constructor) {
        return constructor instanceof IntersectionConstructor;
    }

    public static boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Collection possibleTypes(TypeContext context, SimpleTypeRef type) {
        Object constructor = context.typeConstructor(type);
        return constructor instanceof IntegerLiteralType ? ((IntegerLiteralType) constructor).types : Collections.emptyList();
    }

    public static CapturedConstructorRef capturedConstructor(CapturedTypeRef type) {
        return type.getCapturedConstructor();
    }

    public static PartA capturedLowerType(CapturedTypeRef type) {
        return type.getLowerType();
    }

    public static CaptureStatus captureStatus(CapturedTypeRef type) {
        return type.getCaptureStatus();
    }

    public static boolean isNotNullCapture(CapturedTypeRef type) {
        return type.isProjectionNotNull();
    }

    public static TypeArgumentRef constructorProjection(CapturedConstructorRef constructor) {
        return constructor.getProjection();
    }

    /** Whether one of the parameter's upper bounds has the given constructor (a recursive bound). */
    public static boolean dependsOnConstructor(PartC parameter, TypeConstructorRef constructor) {
        for (Object bound : parameter.getUpperBounds()) {
            if (Intrinsics.areEqual(lowerSimple((PartA) bound).getConstructor(), constructor)) {
                return true;
            }
        }
        return false;
    }

    public static void checkSimpleType(SimpleTypeRef type) {
        if (!(type instanceof SimpleType)) {
            throw new IllegalArgumentException("ClassicTypeSystemContext couldn't handle: " + type);
        }
    }

    public static void checkTypeShape(SimpleTypeRef type) {
        checkSimpleType(type);
    }

    /** Arguments are captured only when one of them is projected; the stand-in type model makes no captured types. */
    public static SimpleTypeRef captureFromArguments(SimpleTypeRef type) {
        for (TypeProjection argument : ((SimpleType) type).getArguments()) {
            if (argument.isStarProjection() || argument.getProjectionKind() != TypeVariance.INV) {
                throw new UnsupportedOperationException("Capture of projected arguments: " + type);
            }
        }
        return null;
    }

    /** The type with the given nullability; the stand-in type model only hands back a type that already has it. */
    public static SimpleType withNullability(SimpleTypeRef type, boolean nullable) {
        if (isMarkedNullable(type) != nullable) {
            throw new UnsupportedOperationException("Nullability change of " + type);
        }
        return (SimpleType) type;
    }

    public static PartA makeNullable(TypeContext context, PartA type) {
        SimpleType simple = asSimpleType(type);
        // A flexible or other non-simple type comes back unchanged here, whereas the library's
        // makeNullable makes both bounds of a flexible type nullable.
        return simple != null ? withNullability(simple, true) : type;
    }

    public static PartA makeDefinitelyNotNull(PartA type) {
        SimpleType simple = asSimpleType(type);
        return simple != null && !simple.isMarkedNullable() ? simple : withNullability(lowerSimple(type), false);
    }

    /** Supertypes of a type without arguments are read as they are; the stand-in type model substitutes no arguments. */
    public static SupertypesPolicy supertypesPolicy(TypeContext context, SimpleTypeRef type) {
        if (context.argumentsCount(type) != 0) {
            throw new UnsupportedOperationException("Supertype substitution for " + type);
        }
        return SupertypesPolicies.LOWER_IF_FLEXIBLE;
    }

    public static UnwrappedType flexibleType(TypeContext context, SimpleTypeRef lowerBound, SimpleTypeRef upperBound) {
        return FlexibleTypes.create((SimpleType) lowerBound, (SimpleType) upperBound);
    }
}
