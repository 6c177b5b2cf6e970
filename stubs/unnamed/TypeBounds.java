// Stand-in for kotlin-reflect's FlexibleTypesKt.upperIfFlexible: a flexible type's upper bound, else the type.
package unnamed;

public final class TypeBounds {
    public static SimpleType upperIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleType) type;
    }
}
