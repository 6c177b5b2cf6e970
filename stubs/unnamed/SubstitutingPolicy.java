// Stand-in for kotlin-reflect's supertypes policy that substitutes the subtype's arguments into each supertype.
package unnamed;

public final class SubstitutingPolicy extends SupertypePolicy {
    public final TypeSubstitution substitution;

    public SubstitutingPolicy(TypeSubstitution substitution) {
        this.substitution = substitution;
    }
}
