package unnamed;

public final class SuspendWrapper extends ContinuationBase {
    public int label;
    public final Suspender owner;
    public Object result;

    public SuspendWrapper(Suspender suspender, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspender;
    }

    /**
     * A suspension marker is returned unchanged so the caller sees the suspension; any other
     * outcome is wrapped in SuccessResult.
     */
    @Override
    public final Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(this);
        return outcome == CoroutineMarkers.COROUTINE_SUSPENDED ? outcome : new SuccessResult(outcome);
    }
}
