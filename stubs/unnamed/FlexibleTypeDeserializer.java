// Stand-in for kotlin-reflect's FlexibleTypeDeserializer: makes the flexible type that metadata names by an id.
package unnamed;

public interface FlexibleTypeDeserializer {
    ReturnType createFlexibleType(ErrorLocation location, String text, SimpleType lowerBound, SimpleType upperBound);
}
