/*
 * Holds the saved locals and resume point for a suspending state machine, which receives this
 * continuation when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int state;
    public Object value;
    public Object result;
    public Object context;
    public BookmarkSource owner;
    public final StateMachine stateMachine;

    public StateMachineContinuation(StateMachine stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        // Setting the sign bit marks the call as a resumption, so the state machine carries on
        // with this continuation instead of making a new one.
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.invoke(null, this);
    }
}
