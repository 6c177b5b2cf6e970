package unnamed;

/**
 * Links two jobs both ways. A failing child cancels getJob() through cancelFromChild. Cancelling
 * this handle passes getJob() to job2.cancelFromParent.
 */
public final class ChildJobHandle extends AbstractJob implements ChildCanceller {
    public final Job job2;

    public ChildJobHandle(Job job) {
        this.job2 = job;
    }

    @Override // unnamed.ChildCanceller
    public final boolean childCancelled(Throwable th) {
        return getJob().cancelFromChild(th);
    }

    @Override
    public final ParentHandle getParent() {
        return getJob();
    }

    @Override // unnamed.AbstractJob
    public final void onCancelled(Throwable th) {
        this.job2.cancelFromParent(getJob());
    }

    @Override // unnamed.AbstractJob
    public final boolean shouldAwait() {
        return true;
    }
}
