/*
 * Resumes a StateMachine: each invokeSuspend stores the value in resultValue, sets the top bit of
 * state and calls machine.resume with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation3 extends ContinuationImpl {
    public Object result;
    public Object resultValue;
    public int state;
    public final StateMachine machine;

    public ResumingContinuation3(StateMachine machine, Continuation completion) {
        super(completion);

        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // OR-ing in Integer.MIN_VALUE leaves the lower bits of state intact.
        this.state |= Integer.MIN_VALUE;
        return this.machine.resume(null, this);
    }
}
