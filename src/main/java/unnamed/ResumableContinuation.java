/*
 * Continuation holding fields that a StateMachine reads and writes across suspensions; on resume
 * it records the result and calls back into the machine with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public PolicyKind coroutine;
    public int label;
    public Scope scope;
    public JobHandle job;
    public int resumeFlags;
    public Owner owner;
    public Object result;
    public Object lastValue;
    public final StateMachine stateMachine;

    public ResumableContinuation(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeFlags and keeps the other bits; every other resume argument
        // is null, so the state comes from this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.stateMachine.resume(null, null, null, null, null, this);
    }
}
