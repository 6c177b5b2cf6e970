package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableState extends ContinuationStep {
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateFlags is set before the call that suspends forever.
        this.stateFlags |= Integer.MIN_VALUE;
        SharedHelpers.suspendForever(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ResumableState(ResultSink completion) {
        super(completion);
    }
}
