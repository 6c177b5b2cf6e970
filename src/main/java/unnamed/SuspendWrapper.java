/*
 * Continuation frame for Suspender.execute; on resume it stores the value and runs execute again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public int label;
    public final Suspender owner;
    public Object result;

    public SuspendWrapper(Suspender suspender, Continuation continuation) {
        super(continuation);
        this.owner = suspender;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(this);
        // COROUTINE_SUSPENDED passes through so the caller keeps waiting; any other outcome is
        // wrapped in a SuccessResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new SuccessResult(outcome);
    }
}
