/*
 * An AbstractJob that resumes its stored continuation with Unit when cancelled, whatever the
 * cause, and reports through shouldAwait that it need not be awaited.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CancelHandler extends AbstractJob {
    public final Continuation continuation;

    public CancelHandler(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final boolean shouldAwait() {
        return false;
    }
}
