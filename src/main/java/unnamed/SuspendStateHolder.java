/*
 * Continuation frame for StateMachine.advance. Resuming stores the result, sets the sign bit of
 * label and calls advance again with this frame as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateHolder extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachine state;

    public SuspendStateHolder(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.state = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.state.advance(this);
    }
}
