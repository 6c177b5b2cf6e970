package unnamed;

/**
 * Concrete BaseContinuation with no behaviour beyond its superclass.
 */
public final class CoroutineContinuation extends BaseContinuation {
    public CoroutineContinuation(ResultSink resultSink, ResourceHandle resourceHandle) {
        super(resultSink, resourceHandle);
    }
}
