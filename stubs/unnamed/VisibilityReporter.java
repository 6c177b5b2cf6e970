// Stand-in for kotlin-reflect's report of a member whose visibility cannot be inferred.
package unnamed;

public interface VisibilityReporter {
    void reportVisibilityError(MemberDecl member);
}
