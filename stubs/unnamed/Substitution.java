// Stand-in for kotlin-reflect's type substitution (TypeSubstitution / TypeSubstitutor) as function descriptors hold it.
package unnamed;

public interface Substitution {
}
