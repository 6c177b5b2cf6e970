// Stand-in for kotlin-reflect's ClassDescriptor (a class declaration with a type constructor, inline class representation and member scope).
package unnamed;

public interface ClassDecl extends ClassNode, NamedDecl, ClassifierRef {
    /** The inline class representation of a value class, else null. */
    UnderlyingType getUnderlyingType();

    /** The scope of its members (getUnsubstitutedMemberScope). */
    Rule getMemberScope();
}
