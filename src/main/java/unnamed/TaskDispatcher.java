/*
 * Zero-argument action whose behaviour is picked by a kind code fixed at construction. Codes 0 and
 * 4 release the owner through Cleanup and return Unit. Codes 1, 2, 3 and 5 act on the owner's
 * worker, and code 6 releases the owner's request id in the pool. Any other code signals the
 * cancel token or runs the queue callback, and every case except 0 and 4 returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher implements Function0 {
    public final TaskOwner owner;
    public final byte kind;

    public TaskDispatcher(TaskOwner taskOwner, byte kind) {
        this.kind = kind;
        this.owner = taskOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Cleanup.release(this.owner);
                return Unit.INSTANCE;
            case 1:
                this.owner.worker.setPaused(true);
                break;
            case 2:
                this.owner.worker.setActive(true);
                break;
            case 3:
                this.owner.worker.flush();
                break;
            case 4:
                Cleanup.release(this.owner);
                return Unit.INSTANCE;
            case 5:
                this.owner.worker.reset();
                break;
            case 6:
                TaskOwner taskOwner = this.owner;
                Pool pool = taskOwner.queue.pool;
                int requestId = taskOwner.request.id;
                // Releases the holder entry keyed by the owner's request id.
                pool.handler.holder.release(requestId);
                break;
            default:
                TaskOwner currentOwner = this.owner;
                JobQueue jobQueue = currentOwner.queue;
                CancelToken cancelToken = currentOwner.cancel;
                // An inactive queue signals cancellation instead of running the callback, and an
                // active queue with a null callback does nothing.
                if (!jobQueue.isActive()) {
                    CancelToken.signal(cancelToken);
                    break;
                } else {
                    Callback callback = jobQueue.callback;
                    if (callback != null) {
                        ((Runner) callback).execute();
                        break;
                    }
                }
                break;
        }
        return Boolean.TRUE;
    }
}
