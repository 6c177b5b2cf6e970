// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor: the visitor that a descriptor's accept (TagNode.fold) threads a value through.
package unnamed;

public interface FoldOperation {
}
