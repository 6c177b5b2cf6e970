/*
 * Continuation frame for a suspend call. Each resume stores the result, sets the sign bit of
 * stateFlags and re-enters SharedHelpers.runSuspending with this frame, reporting
 * COROUTINE_SUSPENDED to its caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for
        // example, 3 becomes 0x80000003.
        this.stateFlags |= Integer.MIN_VALUE;
        SharedHelpers.runSuspending(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResumableState(Continuation completion) {
        super(completion);
    }
}
