package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;

/**
 * Links two jobs both ways. A failing child cancels getJob() through cancelFromChild. Cancelling
 * this handle passes getJob() to job2.parentCancelled.
 */
public final class ChildJobHandle extends AbstractJob implements ChildHandle {
    public final ChildJob job2;

    public ChildJobHandle(ChildJob job) {
        this.job2 = job;
    }

    @Override // unnamed.ChildCanceller
    public final boolean childCancelled(Throwable th) {
        return getJob().cancelFromChild(th);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override // unnamed.AbstractJob
    public final void onCancelled(Throwable th) {
        this.job2.parentCancelled(getJob());
    }

    @Override // unnamed.AbstractJob
    public final boolean shouldAwait() {
        return true;
    }
}
