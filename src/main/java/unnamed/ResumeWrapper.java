/*
 * Continuation used when a flow collection suspends. On resumption it stores the result, sets the
 * highest bit of resumeFlags (Integer.MIN_VALUE) without touching the lower bits, and calls
 * collect again with null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ResumeWrapper extends ContinuationImpl {
    public int resumeFlags;
    public Object resultValue;
    public final Flow resumer;

    public ResumeWrapper(Flow resumer, Continuation completion) {
        super(completion);
        this.resumer = resumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeFlags |= -2147483648;
        return this.resumer.collect(null, this);
    }
}
