/*
 * Continuation frame that stores the resumed outcome and re-enters the owner's suspend function
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public long flags;
    public final ResultOwner marker;

    public ResultContinuation(ResultOwner marker, ContinuationImpl completion) {
        super(completion);
        this.marker = marker;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of label marks the frame as being resumed for the owner's state
        // machine.
        this.label |= Integer.MIN_VALUE;
        return this.marker.invokeSuspend(0L, this);
    }
}
