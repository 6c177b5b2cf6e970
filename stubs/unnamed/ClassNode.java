// Stand-in for kotlin-reflect's ClassDescriptor.
package unnamed;

public interface ClassNode extends ClassifierNode {
}
