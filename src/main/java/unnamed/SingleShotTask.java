/*
 * Dispatches one lifecycle event to a registry the first time it runs and ignores later runs.
 */
package unnamed;

public final class SingleShotTask implements Runnable {
    public final LifecycleRegistry dispatcher;
    public final LifecycleEvent task;
    public boolean done;

    public SingleShotTask(final LifecycleRegistry dispatcher, final LifecycleEvent task) {
        // Throws NullPointerException right away for a null event.
        task.getClass();
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        if (!this.done) {
            this.dispatcher.handleLifecycleEvent(this.task);
            // The flag is set only after dispatch, so if handleLifecycleEvent throws, a later run
            // tries again.
            this.done = true;
        }
    }
}
