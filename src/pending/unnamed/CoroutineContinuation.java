package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Concrete BaseContinuation with no behaviour beyond its superclass.
 */
public final class CoroutineContinuation extends ContinuationImpl {
    public CoroutineContinuation(ResultSink resultSink, CoroutineContext resourceHandle) {
        super(resultSink, resourceHandle);
    }
}
