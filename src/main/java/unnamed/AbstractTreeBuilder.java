/*
 * Hands out a fresh DefaultState from newVisitor, and visit casts its state to TypedState.
 */
package unnamed;

public abstract class AbstractTreeBuilder extends NodeElement<State> implements TagItem {
    public void visit (State rf) {
        TypedState typedState = (TypedState)rf;
    }

    public State newVisitor() {
        return new DefaultState();
    }
}
