/*
 * A coroutine continuation that stores the resumed result and then calls
 * BookmarkRepository2.fetchItems again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {
    public Object result;
    public final BookmarkRepository2 body;
    public int label;

    public ResumableContinuation3(BookmarkRepository2 repository, Continuation completion) {
        super(completion);
        this.body = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumed continuation before
        // fetchItems is re-entered.
        this.label |= Integer.MIN_VALUE;
        return body.fetchItems(null, this);
    }
}
