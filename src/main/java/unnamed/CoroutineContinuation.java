/*
 * Abstract ContinuationImpl subclass whose only constructor passes the completion continuation and
 * the coroutine context through to the superclass unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * BaseContinuation with no behaviour beyond its superclass.
 */
public abstract class CoroutineContinuation extends ContinuationImpl {
    public CoroutineContinuation(Continuation resultSink, CoroutineContext resourceHandle) {
        super(resultSink, resourceHandle);
    }
}
