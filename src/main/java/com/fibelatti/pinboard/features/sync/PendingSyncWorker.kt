package com.fibelatti.pinboard.features.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.BackgroundWorker
import unnamed.PostsApi
import unnamed.SyncAction

/**
 * Sends the changes kept while offline (the bookmarks with a pendingSync) to the service; while
 * any is left unsent, the work is tried again later.
 */
class PendingSyncWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val repository: PostsApi,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): BackgroundWorker.Result {
        val pending = repository.getPendingSyncPosts().getOrElse { return BackgroundWorker.Result.retry() }
        for (post in pending) {
            when (post.pendingSync) {
                SyncAction.ADD, SyncAction.UPDATE -> repository.add(post)
                SyncAction.DELETE -> repository.delete(post)
                SyncAction.ARCHIVE -> repository.archive(post)
                SyncAction.UNARCHIVE -> repository.unarchive(post)
                null -> Unit
            }
        }
        return if (repository.getPendingSyncPosts().getOrNull().isNullOrEmpty()) {
            BackgroundWorker.Result.success()
        } else {
            BackgroundWorker.Result.retry()
        }
    }
}
