package com.fibelatti.pinboard.features.share

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.BackgroundWorker
import unnamed.CleanedUrl
import unnamed.Database
import unnamed.LinkPreviewLoader
import unnamed.LinkPreviewRequest
import unnamed.Post
import unnamed.PostsApi
import unnamed.UrlCleaner

/**
 * Saves a shared link in the background (the USE_BACKGROUND_SHARE_RECEIVER setting): the URL is
 * found and cleaned, its preview fetched, and, unless a bookmark of it exists, it is saved with
 * the default settings.
 */
class ShareReceiverWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val urlCleaner: UrlCleaner,
    @JvmField val previewLoader: LinkPreviewLoader,
    @JvmField val repository: PostsApi,
    @JvmField val settings: Database,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): BackgroundWorker.Result {
        val text = inputData.getString(KEY_TEXT) ?: return BackgroundWorker.Result.failure()
        val cleaned = urlCleaner.cleanUrl(text) as? CleanedUrl ?: return BackgroundWorker.Result.failure()
        val preview = previewLoader.getPreview(LinkPreviewRequest(cleaned.url, inputData.getString(KEY_TITLE), cleaned.text))
        if (repository.getPost("", preview.url).isSuccess) return BackgroundWorker.Result.success()
        val post = Post(
            preview.url, preview.title, preview.description.orEmpty(), "", "", "", "", "",
            settings.defaultPrivate, settings.defaultReadLater, settings.defaultTags.takeIf { it.isNotEmpty() },
            null, null, null, null, null, null,
        )
        return if (repository.add(post).isSuccess) BackgroundWorker.Result.success() else BackgroundWorker.Result.retry()
    }

    private val inputData get() = workerParameters.inputData

    companion object {
        /** The shared text, and the title that came with it. */
        const val KEY_TEXT = "SHARED_TEXT"
        const val KEY_TITLE = "SHARED_TITLE"
    }
}
