// Stand-in for kotlin-reflect's KotlinTypeFactory.flexibleType: one bound when both are the same, else a flexible type.
package unnamed;

public final class FlexibleTypes {
    public static UnwrappedType create(SimpleType lowerBound, SimpleType upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new PlatformFlexibleType(lowerBound, upperBound);
    }
}
