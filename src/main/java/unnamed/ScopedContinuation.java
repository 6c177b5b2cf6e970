/*
 * Continuation frame for the owner's suspending invoke. When resumed, it stores the result and
 * sets the resumed flag. It then calls invoke again with a null first argument and itself, so the
 * owner resumes from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public int resultFlags;
    public Object result;
    public final SuspendBlock owner;

    public ScopedContinuation(SuspendBlock suspendBlock, Continuation resultSink) {
        super(resultSink);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed for the owner
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
