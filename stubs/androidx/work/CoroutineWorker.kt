// Stand-in for WorkManager's CoroutineWorker: a worker whose work is a suspend function.
package androidx.work

import android.content.Context
import kotlinx.coroutines.runBlocking
import unnamed.BackgroundWorker

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : BackgroundWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    final override fun startWork(): Result = runBlocking { doWork() }
}
