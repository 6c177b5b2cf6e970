package unnamed;

public final class SingleShotTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final DispatchTask task;
    public boolean done;

    public SingleShotTask(final TaskDispatcher dispatcher, final DispatchTask task) {
        task.getClass();
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // done is set only after dispatch returns, so if dispatch throws, a later run tries again.
        if (!this.done) {
            this.dispatcher.dispatch(this.task);
            this.done = true;
        }
    }
}
