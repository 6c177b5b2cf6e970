// Stand-in for WorkManager's WorkerFactory: creates the worker of a class name, or null to leave it to the default.
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class WorkerCreator {
    public abstract BackgroundWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters);
}
