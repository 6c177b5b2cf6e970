// Stand-in for WorkManager's ListenableWorker: a unit of background work, created for one run, that reports a Result.
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class BackgroundWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public BackgroundWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final WorkerParameters getWorkerParameters() {
        return params;
    }

    /** Runs the work on the calling (background) thread. */
    public abstract Result startWork();

    /** How a run ended: success, retry later, or failure. */
    public static final class Result {
        public final int kind;

        private Result(int kind) {
            this.kind = kind;
        }

        private static final Result SUCCESS = new Result(0), RETRY = new Result(1), FAILURE = new Result(2);

        public static Result success() {
            return SUCCESS;
        }

        public static Result retry() {
            return RETRY;
        }

        public static Result failure() {
            return FAILURE;
        }

        @Override
        public String toString() {
            return kind == 0 ? "Success" : kind == 1 ? "Retry" : "Failure";
        }
    }
}
