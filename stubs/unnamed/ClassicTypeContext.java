// Stand-in for kotlin-reflect's ClassicTypeSystemContext: the type system context over descriptor types (KotlinType).
package unnamed;

import java.util.List;

public interface ClassicTypeContext extends TypeContext {
    boolean isNullable(PartA type);

    SimpleType simpleTypeOf(ReturnType type);

    boolean isNothing(SimpleTypeRef type);

    boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second);

    PartA makeNullableType(PartA type);

    boolean hasNullableMark(PartA type);

    CapturedTypeRef asCapturedType(SimpleTypeRef type);

    PartC typeParameterOf(TypeConstructorRef constructor);

    List upperBounds(PartC parameter);

    SimpleType withNullableMark(SimpleTypeRef type);

    SimpleType upperBound(FlexibleTypeMarker type);

    SimpleType lowerBound(FlexibleTypeMarker type);
}
