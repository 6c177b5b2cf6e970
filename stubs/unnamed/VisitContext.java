package unnamed;

/** Stand-in for the UI toolkit's traversal context handed to a ValueVisitor; no members are called. */
public class VisitContext {
}
