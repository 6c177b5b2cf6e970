package com.fibelatti.pinboard.features.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.last
import unnamed.AppConfig
import unnamed.BackgroundContext
import unnamed.BackgroundWorker
import unnamed.ExportDao
import unnamed.PostsApi
import unnamed.PostsStore

/**
 * The periodic sync: fetches the account's bookmarks from the service again (in the order of the settings, postsStore),
 * so that the device has every change made elsewhere; then the offline copies of the bookmarks gone from it are dropped
 * with their files (exportDao). Review mode has nothing to fetch.
 */
class SyncBookmarksWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val postsStore: PostsStore,
    @JvmField val repository: PostsApi,
    @JvmField val exportDao: ExportDao,
    @JvmField val appConfig: AppConfig,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): BackgroundWorker.Result {
        val mode = appConfig.appMode.value
        if (mode == null || mode == unnamed.BookmarkSource.NO_API) {
            return BackgroundWorker.Result.success()
        }
        val refreshed = repository.getAllPosts(
            postsStore.preferredSortType(), "", null, false, false, false, BackgroundContext, false, false,
            0, 0, 0, true,
        ).last()
        if (refreshed.isFailure) return BackgroundWorker.Result.retry()
        exportDao.removeOrphans(mode.name)
        return BackgroundWorker.Result.success()
    }
}
