/*
 * Handles a link shared into the app. saveUrl feeds two state flows whose combination runs
 * processRequest, which cleans the URL, loads a preview and checks for an existing bookmark by
 * URL. A new link either opens the editor with an unsaved post or is saved straight away, while a
 * known link only reports when it was added. Every outcome is published through saveResultFlow,
 * which starts as LoadingState.
 */
package unnamed

import com.fibelatti.pinboard.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn

class ShareSaveViewModel(
    dispatcher: DefaultDispatcher,
    dataSource: ViewModelDataSource,
    private val resourceProvider: StringResources,
    private val metadataFetcher: UrlCleaner,
    private val bookmarkRepository: LinkPreviewLoader,
    private val saveBookmarkUseCase: PostsApi,
    private val bookmarkFetcher: PostsApi,
    private val preferences: Database,
    private val navigator: AppConfig,
) : CoroutineViewModel(dispatcher, dataSource) {

    private val saveResultFlow = MutableStateFlow<ResultState<SharingResult>>(LoadingState)

    private val requestFlow = MutableStateFlow<SaveRequest?>(null)
    private val appModeFlow = MutableStateFlow<BookmarkSource?>(null)

    /**
     * processRequest runs only after both flows hold non-null values, and runs again with the
     * latest pair whenever either flow takes a new distinct value.
     */
    init {
        combine(
            requestFlow.filterNotNull(),
            appModeFlow.filterNotNull(),
            ::processRequest,
        ).launchIn(scope)
    }

    /** A shared link to save in the app mode given. */
    fun saveUrl(request: SaveRequest, appMode: BookmarkSource) {
        requestFlow.value = request
        appModeFlow.value = appMode
    }

    fun submitBookmark(preview: LinkPreview) {
        // A null description becomes empty. With the block-quote preference on, "Hi" becomes
        // "<blockquote>Hi</blockquote>".
        val resolvedDescription = preview.description
            ?.let { if (preferences.useBlockQuote) "<blockquote>$it</blockquote>" else it }
            .orEmpty()
        // The defaulted fields (mask): id, dates, readLater, notes, website fields and pendingSync.
        val post = Post(
            preview.url, preview.title, resolvedDescription, null, null, null, null, null,
            preferences.defaultPrivate ?: false, null, ArrayList(preferences.defaultTags), null, null, null, null,
            preferences.defaultReadLater ?: false, null, 0x17AF8,
        )

        // Nothing is saved here: the result carries no feedback text, and the editor is opened
        // with the locally built post.
        saveResultFlow.emitLoaded(EditResult(null))
        launchAction(this, EditPostAction(post))
    }

    suspend fun saveBookmarkAndNotify(preview: LinkPreview, skipEdit: Boolean) {
        val resolvedDescription = preview.description
            ?.let { if (preferences.useBlockQuote) "<blockquote>$it</blockquote>" else it }
            .orEmpty()
        val post = Post(
            preview.url, preview.title, resolvedDescription, null, null, null, null, null,
            preferences.defaultPrivate, null, ArrayList(preferences.defaultTags), null, null, null, null,
            preferences.defaultReadLater, null, 0x17AF8,
        )

        // On success the post returned by add, not the local one, is handed to the editor. A
        // failed Result becomes ErrorState.
        saveBookmarkUseCase.add(post)
            .onSuccess { createdBookmark ->
                if (skipEdit) {
                    saveResultFlow.emitLoaded(SavedResult(resourceProvider.getString(R.string.posts_saved_feedback)))
                } else {
                    saveResultFlow.emitLoaded(EditResult(resourceProvider.getString(R.string.posts_saved_feedback)))
                    launchAction(this, EditPostAction(createdBookmark))
                }
            }
            .onFailure { error ->
                saveResultFlow.value = ErrorState(error)
            }
    }

    suspend fun processRequest(
        request: SaveRequest,
        appMode: BookmarkSource,
    ) {
        // The app mode is applied before any network work, so it changes even if cleaning or
        // lookup later fails.
        navigator.setAppMode(appMode)

        val result: Result<Unit> = metadataFetcher(request.url).fold(
            onSuccess = { cleanedUrl ->
                try {
                    val linkPreviewRequest = LinkPreviewRequest(cleanedUrl.url, request.title, cleanedUrl.text)
                    val preview = bookmarkRepository.getPreview(linkPreviewRequest)
                    // A failed lookup is treated the same as no existing bookmark, so the link
                    // goes on to be saved.
                    val existingPost = bookmarkFetcher.getPost(
                        "",
                        preview.url,
                    ).getOrNull()

                    if (existingPost == null) {
                        // The editor path is taken only when the request allows editing and the
                        // editAfterSharing preference is not AfterSaving. Otherwise the post is
                        // saved first.
                        if (!request.skipEdit && preferences.editAfterSharing !is AfterSaving) {
                            submitBookmark(preview)
                        } else {
                            saveBookmarkAndNotify(preview, request.skipEdit)
                        }
                    } else {
                        val createdAt = existingPost.displayDateAdded

                        // A known link is never saved again. The feedback includes its added date
                        // only when displayDateAdded is non-empty.
                        if (request.skipEdit) {
                            saveResultFlow.emitLoaded(
                                SavedResult(
                                    if (createdAt.isNotEmpty()) {
                                        resourceProvider.resources.getString(R.string.posts_existing_feedback_with_date, createdAt)
                                    } else {
                                        resourceProvider.getString(R.string.posts_existing_feedback)
                                    },
                                ),
                            )
                        } else {
                            saveResultFlow.emitLoaded(
                                EditResult(
                                    if (createdAt.isNotEmpty()) {
                                        resourceProvider.resources.getString(R.string.posts_existing_feedback_with_date, createdAt)
                                    } else {
                                        resourceProvider.getString(R.string.posts_existing_feedback)
                                    },
                                ),
                            )
                            launchAction(this, EditPostAction(existingPost))
                        }
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            },
            onFailure = { error -> Result.failure(error) },
        )

        // A failed URL cleaning and an exception thrown during preview, lookup or save both end
        // here as ErrorState.
        result.onFailure { error ->
            saveResultFlow.value = ErrorState(error)
        }
    }
}
