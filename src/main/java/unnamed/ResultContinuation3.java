/*
 * Continuation that, when resumed, stores the result, sets the sign bit of stateBits, and calls
 * delegate.resume with null and itself, so resume can read the stored result and the flag from
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public final SuspendTarget delegate;
    public int stateBits;
    public Object result;

    public ResultContinuation3(SuspendTarget target, Continuation resultSink) {
        super(resultSink);
        this.delegate = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.resume(null, this);
    }
}
