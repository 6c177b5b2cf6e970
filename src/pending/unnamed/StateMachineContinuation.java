package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public int state;
    public Object value;
    public Object result;
    public Object context;
    public BookmarkSource owner;
    public final StateMachine stateMachine;

    public StateMachineContinuation(StateMachine stateMachine, BaseContinuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        // Sets the sign bit of state and leaves the other bits unchanged before re-entering the
        // state machine with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.invoke(null, this);
    }
}
