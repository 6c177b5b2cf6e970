// Stand-in for kotlin-reflect's TypeProjectionImpl: a type argument of a given variance.
package unnamed;

public final class TypeArgumentImpl implements TypeProjection {
    public final TypeVariance variance;
    public final PartA type;

    public TypeArgumentImpl(TypeVariance variance, PartA type) {
        this.variance = variance;
        this.type = type;
    }

    @Override public boolean isStarProjection() { return false; }
    @Override public PartA getType() { return type; }
    @Override public TypeVariance getProjectionKind() { return variance; }
}
