/*
 * Holds the saved state of a suspended Stepper computation: two StepState slots, the resume label
 * and the last result; resuming stores the result, sets the label's sign bit and re-enters
 * continueWith.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public StepState L$0;
    public StepState L$1;
    public int label;
    public Object result;
    public final Stepper this$0;

    public ContinuationState(Stepper stepper, Continuation continuation) {
        super(continuation);
        this.this$0 = stepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueWith(this);
    }
}
