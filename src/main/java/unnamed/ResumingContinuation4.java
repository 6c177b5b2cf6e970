/*
 * Continuation for SharedFunctions.suspend: on resume it stores the result, sets the sign bit of
 * stateFlags and calls that function again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation4 extends ContinuationImpl {
    public Object result;
    public int stateFlags;

    public ResumingContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return SharedFunctions.suspend(null, this);
    }
}
