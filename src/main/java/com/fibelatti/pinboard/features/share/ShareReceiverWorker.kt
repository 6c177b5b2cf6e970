package com.fibelatti.pinboard.features.share

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import unnamed.BackgroundWorker
import unnamed.CacheStore
import unnamed.CleanedUrl
import unnamed.Database
import unnamed.LinkPreviewLoader
import unnamed.LinkPreviewRequest
import unnamed.PinboardSuspendLambda2
import unnamed.Post
import unnamed.PostsApi
import unnamed.SaveState
import unnamed.SharingViewModel
import unnamed.TaskScope
import unnamed.UrlCleaner
import unnamed.UserPreferences

/**
 * Saves a shared link in the background (the USE_BACKGROUND_SHARE_RECEIVER setting): the URL is
 * found and cleaned, its preview fetched, and SharingViewModel saves it (through the cache over the bookmarks repository,
 * cacheStore); the user is told the outcome in the strings of the preferences.
 */
class ShareReceiverWorker(
    context: Context,
    params: WorkerParameters,
    @JvmField val urlCleaner: UrlCleaner,
    @JvmField val previewLoader: LinkPreviewLoader,
    @JvmField val cacheStore: CacheStore,
    @JvmField val repository: PostsApi,
    @JvmField val settings: Database,
    @JvmField val preferences: UserPreferences,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): BackgroundWorker.Result {
        val text = inputData.getString(KEY_TEXT) ?: return BackgroundWorker.Result.failure()
        val cleaned = urlCleaner.cleanUrl(text) as? CleanedUrl ?: return BackgroundWorker.Result.failure()
        val preview = previewLoader.getPreview(LinkPreviewRequest(cleaned.url, inputData.getString(KEY_TITLE), cleaned.text))
        val post = Post(preview.url, preview.title, preview.description.orEmpty(), "", "", "", "", "", null, null, null, null, null, null, null, null, null)
        // SharingViewModel's save (PinboardSuspendLambda2 kind 8): a link kept already is left as it is, one to be edited
        // before saving waits for the editor, any other is saved with the default settings; its feedback is told.
        val sharing = SharingViewModel(cacheStore.repository, settings)
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { PinboardSuspendLambda2(sharing, post, null, 8).invoke(TaskScope(it.context), it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return BackgroundWorker.Result.retry()
        }
        return (sharing.screenState.value as SaveState).feedback?.let(::feedback) ?: BackgroundWorker.Result.success()
    }

    /** Shows the outcome (a toast, on the main thread) and ends the work. */
    private fun feedback(message: Int): BackgroundWorker.Result {
        val text = preferences.strings.getString(message)
        Handler(Looper.getMainLooper()).post { Toast.makeText(preferences.context, text, Toast.LENGTH_SHORT).show() }
        return BackgroundWorker.Result.success()
    }

    private val inputData get() = workerParameters.inputData

    companion object {
        /** The shared text, and the title that came with it. */
        const val KEY_TEXT = "SHARED_TEXT"
        const val KEY_TITLE = "SHARED_TITLE"
    }
}
