// Stand-in for kotlin-reflect's CapturedTypeConstructorMarker: the constructor of a captured type, with its projection.
package unnamed;

public interface CapturedConstructorRef extends TypeConstructorRef {
    TypeArgumentRef getProjection();
}
