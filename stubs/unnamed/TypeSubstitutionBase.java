// Stand-in for kotlin-reflect's CapturedTypeConstructorMarker: the constructor of a captured type.
package unnamed;

public interface TypeSubstitutionBase extends TypeConstructor {
}
