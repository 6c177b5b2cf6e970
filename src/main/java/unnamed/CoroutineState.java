/*
 * Suspension frame for a SuspendFunction, extending the coroutine runtime's ContinuationImpl. On
 * resume, invokeSuspend stores the incoming result, sets the sign bit of label and calls the
 * delegate again with this frame as its continuation, so the delegate picks up its saved step from
 * label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {

    public Object result;

    public int label;

    public long spilledLong;

    public final SuspendFunction delegate;

    public CoroutineState(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.delegate = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower label bits, which hold the saved step, and only adds the top bit.
        this.label |= 0x80000000;
        return this.delegate.invoke(0L, null, this);
    }
}
