/*
 * Resumption state for CoroutineUtils.suspendAndWait: on resume, it saves the result, sets the
 * sign bit of label and re-enters suspendAndWait with null as the first argument and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Continuation delegate;

    public SuspendingCallContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.suspendAndWait(null, this);
    }
}
