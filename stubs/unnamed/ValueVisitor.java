// Stand-in for the UI toolkit's traversal visitor (traverseDescendants' block): called for each value visited.
package unnamed;

public interface ValueVisitor {
    void visit(VisitContext context, Object value);
}
