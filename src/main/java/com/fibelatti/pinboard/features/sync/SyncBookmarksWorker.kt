package com.fibelatti.pinboard.features.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.last
import unnamed.AppConfig
import unnamed.BackgroundContext
import unnamed.BackgroundWorker
import unnamed.ByTitleAlphabeticalReverseSort
import unnamed.PostsApi

/**
 * The periodic sync: fetches the account's bookmarks from the service again, so that the device
 * has every change made elsewhere. Review mode has nothing to fetch.
 */
class SyncBookmarksWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val repository: PostsApi,
    @JvmField val appConfig: AppConfig,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): BackgroundWorker.Result {
        if (appConfig.appMode.value == null || appConfig.appMode.value == unnamed.BookmarkSource.NO_API) {
            return BackgroundWorker.Result.success()
        }
        val refreshed = repository.getAllPosts(
            ByTitleAlphabeticalReverseSort.INSTANCE, "", null, false, false, false, BackgroundContext, false, false,
            0, 0, 0, true,
        ).last()
        return if (refreshed.isSuccess) BackgroundWorker.Result.success() else BackgroundWorker.Result.retry()
    }
}
