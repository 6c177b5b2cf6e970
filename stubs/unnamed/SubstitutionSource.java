// Stand-in for kotlin-reflect's TypeSubstitution that a function copy starts from (CopyConfiguration's original substitution).
package unnamed;

public interface SubstitutionSource {
}
