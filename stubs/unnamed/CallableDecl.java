// Stand-in for kotlin-reflect's CallableDescriptor as equivalence checks use it: its source.
package unnamed;

public interface CallableDecl extends TagNode {
    SourceInfo source();
}
