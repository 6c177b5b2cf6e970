/*
 * The continuation for ValueCollector's suspending invoke. On resume it stores the result, flags
 * label and calls the owner's invoke again with itself, so the owner carries on from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ValueCollector owner;

    public ResumingContinuation2(ValueCollector collector, Continuation resultSink) {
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
