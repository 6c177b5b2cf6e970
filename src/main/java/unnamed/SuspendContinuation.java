/*
 * Continuation frame for the owner's suspending invoke. When resumed, it records the result and
 * sets the sign bit of its flags. It then re-enters invoke with a null first argument and itself,
 * so the owner continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int resultFlags;
    public Object result;
    public final SuspendSource owner;

    public SuspendContinuation(SuspendSource suspendSource, Continuation resultSink) {
        super(resultSink);
        this.owner = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed for the owner
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
