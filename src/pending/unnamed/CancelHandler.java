package unnamed;

import kotlin.Unit;

public final class CancelHandler extends AbstractJob {
    public final PendingContinuation continuation;

    public CancelHandler(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // Cancellation resumes the waiting continuation normally with Unit instead of an
        // exception.
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final boolean shouldAwait() {
        return false;
    }
}
