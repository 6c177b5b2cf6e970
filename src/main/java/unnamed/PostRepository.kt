/*
 * Implements the posts API over a local bookmark store (postService) and a remote service reached
 * through config. Writes go to the remote service when networkMonitor reports online. When
 * offline, or when the network call fails, they fall back to local rows marked with a pendingSync
 * action, which is the path delete, add and upsertPost share. getAllPosts returns a flow that
 * first emits a locally loaded page. When online, and the remote last-update value has changed or
 * placeholders are enabled, it replaces the synced rows with a fresh remote batch and emits again.
 * pendingJob is shared between refreshes, so each new refresh cancels chunked saving left running
 * by the previous one.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Repository for posts, backed by the local database and the remote API.
 */
class PostRepository(
    val database: Database,
    val config: unnamed.Config,
    val postService: unnamed.PostService,
    val postMapper: unnamed.PostMapper,
    val postConverter: unnamed.PostConverter,
    private val idGenerator: unnamed.IdGenerator,
    private val networkMonitor: unnamed.NetworkMonitor,
) : unnamed.PostsApi {

    /**
     * Holds the chunk-saving job launched by refreshPosts; it is volatile because successive
     * refreshes may run on different threads and each must see the last job to cancel it.
     */
    @Volatile
    private var pendingJob: kotlinx.coroutines.Job? = null

    /**
     * A post still pending ADD exists only locally, so even when online it goes to queuePost,
     * which removes it rather than sending a remote delete.
     */
    override suspend fun delete(post: unnamed.PostRequest): Result<Unit> {
        // Offline, or still waiting to be added remotely: handle it locally
        return if (networkMonitor.isOnline() && post.pendingSync != SyncAction.ADD) {
            insertPost(post)
        } else {
            queuePost(post)
        }
    }

    private suspend fun insertPost(post: unnamed.PostRequest): Result<Unit> {
        // A failed network call does not fail the delete: the post is queued with pendingSync
        // DELETE so it can be sent later.
        val response = networkResultOf { config.deletePost(post.url) }
        if (response.exceptionOrNull() != null) return queuePost(post)
        return try {
            val status = response.getOrThrow()
            // Any status other than "done" becomes an ApiException and is returned as a failure,
            // leaving the local row in place.
            if (status != "done") throw ApiException(status)
            // The local row is removed only after the service confirms the delete.
            postService.deleteBookmark(post.url)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, instead of being turned into
            // a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun queuePost(post: unnamed.PostRequest): Result<Unit> {
        // A post never sent is only dropped; otherwise its delete waits to be sent.
        return resultOf {
            if (post.pendingSync == SyncAction.ADD) postService.deleteBookmark(post.url)
            else postService.saveBookmarks(listOf(postMapper.toEntity(BookmarkRepository2.withPendingSync(post, SyncAction.DELETE))))
        }
    }

    /**
     * Reads the locally stored rows that carry a pendingSync action and converts them with
     * postMapper.
     */
    override suspend fun getPendingSyncPosts() =
        resultOf { postMapper.convert(postService.getPendingSyncBookmarks()) }

    override fun getAllPosts(
        db: SortType,
        query: String,
        tags: List<Argument>?,
        checkedAll: Boolean,
        isUnread: Boolean,
        onlyPrivate: Boolean,
        user: Column,
        syncBookmarks: Boolean,
        syncFavicons: Boolean,
        pageSize: Int,
        initialKey: Int,
        prefetchDistance: Int,
        enablePlaceholders: Boolean,
    ): kotlinx.coroutines.flow.Flow<Result<PostListResult>> =
        kotlinx.coroutines.flow.flow {
            val page: suspend (Boolean) -> Result<PostListResult> = { upToDate ->
                loadPage(
                    db,
                    query,
                    tags,
                    checkedAll,
                    isUnread,
                    onlyPrivate,
                    user,
                    syncBookmarks,
                    pageSize,
                    initialKey,
                    prefetchDistance,
                    upToDate
                )
            }
            // Passes !enablePlaceholders as the upToDate flag of the first page; the page emitted
            // after a refresh always passes true.
            emit(page(!enablePlaceholders))
            // The service's bookmarks are fetched again when asked, or when they changed since the last fetch.
            if (networkMonitor.isOnline()) {
                // A failed update check yields null, which skips the refresh unless placeholders
                // are enabled.
                val update = updateRemote().getOrNull()
                // For example, update "A" against a stored lastUpdate of "A" skips the refresh,
                // while "B" triggers it; with enablePlaceholders true it runs even when update is
                // null, and orEmpty() then stores "" as the label.
                if (enablePlaceholders || update != null && update != (database as DatabaseImpl).store.lastUpdate) {
                    refreshPosts(this, page, update.orEmpty())
                }
            }
        }

    override suspend fun getQueryResultSize(query: String, tags: List<Argument>?, checkedAll: Boolean, isUnread: Boolean): Int {
        val count = try {
            Result.success(queryCount(query, tags, checkedAll, isUnread, false, DefaultColumn, false, -1))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Any failure while counting is reported as 0 matches rather than an error.
        return count.getOrDefault(0)
    }

    suspend fun queryCount(
        query: String,
        tags: List<Argument>?,
        checkedAll: Boolean,
        isUnread: Boolean,
        onlyPrivate: Boolean,
        user: Column,
        syncBookmarks: Boolean,
        limit: Int,
    ): Int {
        // The countQuery branch is chosen only when checkedAll is set and the query and every tag
        // pass TextMatcher.matches; otherwise the like-based query wraps a count around a hash
        // subquery.
        val countQuery = if (
            checkedAll && unnamed.TextMatcher.matches(query) &&
            (tags.isNullOrEmpty() || tags.all { unnamed.TextMatcher.matches(it.value) })
        ) {
            // Only the first three tags reach the query; stringAt turns a missing one into "".
            PostQueryFactory.INSTANCE_ONE.countQuery(
                query,
                stringAt(0, tags),
                stringAt(1, tags),
                stringAt(2, tags),
                isUnread,
                onlyPrivate,
                user,
                syncBookmarks,
                limit
            )
        } else {
            PostQueryFactory.buildLikeQuery(
                PostQueryFactory.INSTANCE_ONE,
                "select count(*) from (select hash from Posts where 1=1",
                query,
                stringAt(0, tags),
                stringAt(1, tags),
                stringAt(2, tags),
                checkedAll,
                isUnread,
                onlyPrivate,
                user,
                syncBookmarks,
                0,
                0,
                limit,
                0xc00,
            )
        }
        // The result of DbRunner.execute is cast to Int, so the query must produce a single count.
        return DbRunner.execute(postService.database, true, false, Query(countQuery.first as String, countQuery, postService, 3)) as Int
    }

    override suspend fun searchExistingPostTag(query: String, tags: List<unnamed.Argument>) =
        resultOf { TagSearchFlow(query, tags as List<FrequencyData>, this, 2).invoke() }

    override suspend fun add(post: unnamed.PostRequest): Result<PostRequest> {
        val title = post.id
        // A blank id is replaced by a fresh UUID string. A null or blank date added falls back
        // to idGenerator.generate().
        val newTitle = title.ifBlank { unnamed.UuidSource.next().toString() }
        val description = post.dateAdded
            .takeIf { !it.isNullOrBlank() }
            ?: idGenerator.generate()
        // The new id and date fill the fourth and fifth fields; every other field is copied
        // unchanged from the request.
        val copy = Post(post.url, post.title, post.description, newTitle, description, post.displayDateAdded, post.dateModified,
            post.displayDateModified, post.isPrivate, post.readLater, post.tags, post.notes, post.websiteTitle,
            post.websiteDescription, post.faviconUrl, post.isArchived, post.pendingSync)
        // Offline adds are stored locally only; online adds go through upsertPost, which can still
        // fall back to local storage.
        return if (networkMonitor.isOnline()) upsertPost(copy) else addPostLocally(copy)
    }

    private suspend fun addPostLocally(post: unnamed.PostRequest): Result<PostRequest> =
        resultOf {
            // The value produced by createPostFromRepository is cast to Post, which is what the
            // caller gets back.
            createPostFromRepository(this, post) as Post
        }

    /**
     * Archiving is not offered: every call fails with ApiException without touching the network or
     * the store.
     */
    override suspend fun archive(post: unnamed.PostRequest): Result<Post> =
        Result.failure<Post>(ApiException())

    override suspend fun unarchive(post: unnamed.PostRequest): Result<Post> =
        Result.failure<Post>(ApiException())

    override suspend fun update() = updateRemote()

    /**
     * Errors are labelled with "posts/update" when wrapResult builds its HTTP error message.
     */
    suspend fun updateRemote() =
        wrapResult(networkResultOf { config.getLastUpdate() }, "posts/update")

    /**
     * The local row found by token wins; only when none exists is the post fetched remotely, and
     * an empty remote list makes first() throw, which mapCatching returns as a failure.
     */
    override suspend fun getPost(hash: String, token: String): Result<Post> =
        resultOf { postService.findBookmark(token) }.mapCatching { local ->
            postMapper.toPost(local ?: networkResultOf { config.getPost(token) }.getOrThrow().first())
        }

    /**
     * Only synced bookmarks are removed, so changes still waiting to be sent survive a cache
     * clear.
     */
    override suspend fun clearCache() =
        resultOf { postService.deleteAllSyncedBookmarks() }

    private suspend fun upsertPost(post: unnamed.PostRequest): Result<PostRequest> {
        // The title and the space-joined tag names are each capped at 255 characters.
        val summary = post.title.take(255)
        // A null isPrivate or readLater sends no value for that field; otherwise the flag is
        // mapped to "yes"/"no", with shared inverted from isPrivate.
        val shared = post.isPrivate?.let { if (it) "no" else "yes" }
        val toRead = post.readLater?.let { if (it) "yes" else "no" }
        val tags = post.tags.orEmpty().joinToString(" ") { (it as Tag).name }.take(255)
        // Length left over once the url and the other sent fields are counted
        val remaining = 90 - post.url.length - summary.length - (shared?.length ?: 0) -
                (toRead?.length ?: 0) - tags.length - 3
        // For example, a 20-character url, a 10-character title, shared "yes", toRead "no" and 5
        // characters of tags give 90-20-10-3-2-5-3 = 47 as the limit passed to limitedCall.
        val result = networkResultOf {
            limitedCall(remaining) { config.addPost(post, summary, shared, toRead, tags) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Only an IOException falls back to local storage with a pending state; other errors,
            // such as HTTP failures, are returned to the caller.
            return if (error is IOException) addPostLocally(post) else Result.failure(error)
        }
        return try {
            val status = result.getOrThrow()
            when (status) {
                "done" -> {
                    // The pending copy is dropped and the post is saved again with pendingSync
                    // cleared, marking it as synced.
                    postService.deletePendingSyncBookmark(post.url)
                    saveBookmarks(listOf(postMapper.toEntity(BookmarkRepository2.withPendingSync(post, null))))
                    Result.success(post)
                }
                "item already exists" -> Result.success(getPost("", post.url).getOrThrow())
                else -> throw ApiException(status)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun saveBookmarks(posts: List<PostEntity>) {
        // An empty list returns before any url check or store call is made.
        if (posts.isEmpty()) return
        // Urls starting with a known prefix are rewritten before saving
        val fixed = posts.map { post ->
            if (UrlRewrites.replacements.keys.any { post.href.startsWith(it) }) {
                // Only href is rewritten; the row's pendingSync state is kept.
                post.copy(UrlRewrites.rewrite(post.href), post.pendingSync)
            } else {
                post
            }
        }
        postService.saveBookmarks(fixed)
    }

    /** Saves these rows (replace: the synced ones are dropped first, as a full fetch does). */
    suspend fun loadPost(rows: Array<PostEntity>?, replace: Boolean?) {
        // A null replace acts like false: rows are added without clearing the synced ones first.
        if (replace == true) postService.deleteAllSyncedBookmarks()
        saveBookmarks(rows.orEmpty().asList())
    }

    private suspend fun loadPage(
        db: SortType,
        query: String,
        tags: List<Argument>?,
        checkedAll: Boolean,
        isUnread: Boolean,
        onlyPrivate: Boolean,
        user: Column,
        syncBookmarks: Boolean,
        pageSize: Int,
        initialKey: Int,
        prefetchDistance: Int,
        enablePlaceholders: Boolean,
    ) =
        resultOf {
            PostsPageLoader(
                pageSize,
                prefetchDistance,
                initialKey,
                user,
                this,
                db,
                query,
                tags,
                checkedAll,
                isUnread,
                onlyPrivate,
                syncBookmarks,
                enablePlaceholders
            ).invoke()
        }

    private suspend fun refreshPosts(
        gate: FlowCollector<Result<PostListResult>>,
        request: suspend (Boolean) -> Result<PostListResult>,
        label: String,
    ) {
        // Cancelling first stops an earlier chunk save from writing rows after this refresh has
        // cleared the store.
        pendingJob?.cancel()
        var chunked = false
        // Only the first FIRST_BATCH bookmarks are requested here, starting at offset 0.
        val fetched = wrapResult(networkResultOf { config.batchLoad(0, FIRST_BATCH) }, "posts/all")
        if (fetched.exceptionOrNull() == null) {
            try {
                val remote = fetched.getOrThrow()
                // The synced local posts are cleared before the converted remote list is saved, so the
                // store ends up holding the remote set and the changes not yet sent.
                postService.deleteAllSyncedBookmarks()
                // Clearing the synced rows first means posts deleted remotely do not linger
                // locally, while rows with a pendingSync action are kept.
                saveBookmarks(postConverter.convert(remote))
                (database as DatabaseImpl).store.setLastUpdate(label)
                // For example, 1000 returned rows equal FIRST_BATCH and start chunked saving,
                // while 999 means the whole set has already arrived.
                val size = remote.size
                // A full first batch: the rest is saved in chunks, after the first page is shown.
                if (size == FIRST_BATCH) chunked = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failures are not reported here; the caller is notified below either way
            }
        }
        coroutineScope {
            // coroutineScope waits for the launched chunk save to finish, but the refreshed page
            // is emitted right away without waiting for it.
            if (chunked) pendingJob = launch { saveInChunks(this@PostRepository, this, FIRST_BATCH) }
            // The page is emitted even when the fetch failed, so collectors always get a second
            // value after a refresh.
            gate.emit(request(true))
        }
    }

    // Turns an HTTP failure into an error naming the endpoint and status code
    private fun <T> wrapResult(result: Result<T>, endpoint: String): Result<T> {
        // A successful result is returned as is.
        val error = result.exceptionOrNull() ?: return result
        return try {
            // Throwing inside the try lets one set of catch clauses handle both cases: an
            // HttpException is wrapped with the endpoint and status code, and any other error is
            // passed through unchanged.
            throw if (error is HttpException)
                RuntimeException(
                    "Network call to `${endpoint}` failed. " +
                            "HTTP Code ${error.statusCode}.",
                    error
                )
            else
                error
        } catch (e: CancellationException) {
            // A CancellationException held in the result is thrown again rather than returned, so
            // cancellation still propagates.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object {
        /** The bookmarks of the first request of a full fetch; more come in chunks. */
        const val FIRST_BATCH = 1000

        /**
         * Returns "" for a null list or an index past its end; for example, with two tags,
         * stringAt(2, tags) gives "".
         */
        @JvmStatic
        fun stringAt(index: Int, tags: List<unnamed.Argument>?): String =
            tags?.getOrNull(index)?.value.orEmpty()
    }
}
