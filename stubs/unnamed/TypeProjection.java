// Stand-in for kotlin-reflect's TypeProjection: a type argument.
package unnamed;

public interface TypeProjection extends TypeArgumentRef {
    boolean isStarProjection();

    PartA getType();

    TypeVariance getProjectionKind();
}
