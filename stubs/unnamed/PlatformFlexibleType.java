// Stand-in for kotlin-reflect's FlexibleTypeImpl: the flexible type of a Java platform type.
package unnamed;

public final class PlatformFlexibleType extends FlexibleType {
    public PlatformFlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
    }
}
