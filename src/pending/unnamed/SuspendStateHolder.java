package unnamed;

public final class SuspendStateHolder extends ContinuationBase {
    public Object result;
    public int label;
    public final StateMachine state;

    public SuspendStateHolder(StateMachine stateMachine, ContinuationBase continuation) {
        super(continuation);
        this.state = stateMachine;
    }

    /**
     * Stores the value and sets the sign bit of label before handing this holder back to advance.
     */
    @Override
    public final Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.state.advance(this);
    }
}
