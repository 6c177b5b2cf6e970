/*
 * Resumption state for Config.process: when resumed, it stores the result, sets the sign bit of
 * label and calls process again with itself, so process can pick up both result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Config this$0;

    public ResultContinuation2(Config config, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = config;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
