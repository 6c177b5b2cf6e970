// Stand-in for kotlin-reflect's MemberDescriptor as equivalence checks use it: whether it is an expect declaration.
package unnamed;

public interface ExpectableDecl {
    boolean isExpect();
}
