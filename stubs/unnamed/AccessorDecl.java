// Stand-in for kotlin-reflect's PropertyAccessorDescriptor (a getter or setter).
package unnamed;

public interface AccessorDecl extends TagNode {
}
