// Stand-in for the UI toolkit's traversal context handed to a ValueVisitor; no members are called.
package unnamed;

public class VisitContext {
}
