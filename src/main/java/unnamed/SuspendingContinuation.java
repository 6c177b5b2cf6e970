/*
 * Continuation that, when resumed, stores the result, sets the sign bit of state and re-enters
 * owner.execute with null as the first argument and itself as the continuation. The value execute
 * returns becomes the result of invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendOwner owner;
    public int state;

    public SuspendingContinuation(SuspendOwner v, Continuation completion) {
        super(completion);
        this.owner = v;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE makes state negative while its lower 31 bits keep their
        // value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
