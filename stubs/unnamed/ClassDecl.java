// Stand-in for kotlin-reflect's ClassDescriptor as PolicyKind uses it (a class declaration with a type constructor).
package unnamed;

public interface ClassDecl extends ClassNode, NamedDecl {
}
