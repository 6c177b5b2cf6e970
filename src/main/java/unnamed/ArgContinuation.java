/*
 * Continuation frame for the owner's suspending onVelocity call. When resumed, it stores the
 * result, flags itself as resumed, and calls onVelocity again with zero arguments and itself. The
 * owner then reads its saved state from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArgContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    /**
     * Stored on the frame so the value survives suspension between calls to the owner.
     */
    public long argument;
    public final VelocityHandler owner;

    public ArgContinuation(VelocityHandler velocityHandler, Continuation continuation) {
        super(continuation);
        this.owner = velocityHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed for the owner
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.onVelocity(0L, 0L, this);
    }
}
