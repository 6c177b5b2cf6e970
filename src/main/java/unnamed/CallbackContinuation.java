/*
 * Continuation frame that stores its owner block along with a result, a state word, a context and
 * two endpoints. When resumed, it re-enters the owner's putAndAwait with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public final TypedHolder block;
    public Object result;
    public int state;
    public ExecutionContext context;
    public ProxyEndpoint bufferA;
    public ProxyEndpoint bufferB;

    public CallbackContinuation(TypedHolder owner, Continuation completion) {
        super(completion);
        this.block = owner;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of state before re-entry; putAndAwait is passed this same object, so
        // it can read that flag.
        this.state |= Integer.MIN_VALUE;
        return this.block.putAndAwait(null, null, this);
    }
}
