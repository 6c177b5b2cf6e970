// Stand-in for kotlin-reflect's ClassifierDescriptor as a declaration (a class, type alias or type parameter).
package unnamed;

public interface ClassifierNode extends TagNode {
}
