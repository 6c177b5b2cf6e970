// Stand-in for kotlin-reflect's FlexibleType: a type between a lower and an upper bound (a platform type).
package unnamed;

public abstract class FlexibleType implements UnwrappedType, FlexibleTypeMarker {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    protected FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
