/*
 * The continuation for ChainedCollector's suspending invoke. On resume it stores the result, flags
 * label and re-enters the owner's invoke with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChainedCollector owner;

    public ResumingWrapper(ChainedCollector collector, Continuation resultSink) {
        super(resultSink);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call before re-entering the owner
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
