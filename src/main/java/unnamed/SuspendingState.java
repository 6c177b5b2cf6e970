/*
 * Suspension frame for a Resumable delegate, extending ContinuationImpl. On resume it records the
 * incoming result, sets the sign bit of label while keeping the lower step bits, and calls the
 * delegate again with a null first argument and this frame as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingState extends ContinuationImpl {
    public final Resumable delegate;
    public int label;
    public Object result;

    public SuspendingState(Resumable suspendFunction, Continuation resultSink) {
        super(resultSink);
        this.delegate = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.delegate.invoke(null, this);
    }
}
