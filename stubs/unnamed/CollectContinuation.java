// Stand-in for the compiled continuation frame of TaggedHolder.invokeWithContinuation (a flow's collect).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Re-enters its owner's collect, but invokeSuspend returns Unit instead of that call's result.
 */
public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedHolder owner;

    public CollectContinuation(TaggedHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        owner.invokeWithContinuation(null, this);
        return kotlin.Unit.INSTANCE;
    }
}
