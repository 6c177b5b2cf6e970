/*
 * Continuation frame for BookmarkRepository2.updateBookmark that records the outcome, re-enters
 * updateBookmark with a null first argument and itself, and wraps a finished result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public Post extra;
    public final BookmarkRepository2 owner;

    public SuspendContinuation2(BookmarkRepository2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.updateBookmark(null, this);
        // The suspension marker passes through unwrapped; any other value is wrapped in a
        // SuccessResult.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new SuccessResult(value);
    }
}
