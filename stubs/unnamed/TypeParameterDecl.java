// Stand-in for kotlin-reflect's TypeParameterDescriptor as equivalence checks use it: its index among its owner's parameters.
package unnamed;

public interface TypeParameterDecl extends TypeParameterNode {
    int getIndex();
}
