// Stand-in for the UI toolkit's Recomposer as its apply observer uses it: the lock, its state, the changed objects it tracks and the work that a batch releases.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecomposerCore {
    public final Object lock = new Object();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public final Tracker tracker = new Tracker();
    public PendingWork awaiter;

    /** The waiter for work, released once changes were tracked (null when none waits). */
    public PendingWork finishBatch() {
        PendingWork work = tracker.isEmpty() ? null : awaiter;
        if (work != null) {
            awaiter = null;
        }
        return work;
    }
}
