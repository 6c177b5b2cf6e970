// Stand-in for kotlin-reflect's ClassifierDescriptor as equivalence checks use it: its type constructor.
package unnamed;

public interface NamedDecl extends ClassifierNode {
    TypeConstructor typeConstructor();
}
