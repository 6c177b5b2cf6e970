package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Repository for posts, backed by the local database and the remote API.
 */
class PostRepository(
    private val database: Database,
    private val config: unnamed.Config,
    private val postService: unnamed.PostService,
    private val postMapper: unnamed.PostMapper,
    private val postConverter: unnamed.PostConverter,
    private val idGenerator: unnamed.IdGenerator,
    private val networkMonitor: unnamed.NetworkMonitor,
) : unnamed.PostsApi {

    @Volatile
    private var pendingJob: unnamed.SyncJob? = null

    override suspend fun savePost(post: unnamed.PostRequest): Result<Unit> {
        // Offline, or still waiting to be added remotely: handle it locally
        return if (networkMonitor.isOnline() && post.label != SyncAction.ADD) {
            insertPost(post)
        } else {
            queuePost(post)
        }
    }

    private suspend fun insertPost(post: unnamed.PostRequest): Result<Unit> {
        // Any failure of the remote call queues the post locally instead of returning an error.
        val response = networkResultOf { config.deletePost(post.url) }
        if (response.exceptionOrNull() != null) return queuePost(post)
        return try {
            val status = response.getOrThrow().resultCode
            // A status other than "done" is caught below and returned as a failure, so the local
            // delete runs only after "done".
            if (status != "done") throw ApiException(status)
            postService.deletePost(post.url)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun queuePost(post: unnamed.PostRequest): Result<Unit> {
        return resultOf { postService.enqueue(post) }
    }

    override suspend fun syncPendingPosts() =
        resultOf { postService.getPendingPosts() }

    override fun createPager(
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
    ): Cursor =
        unnamed.PostsPageLoader {
            emit(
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
                    enablePlaceholders
                )
            )
        }

    override suspend fun countMatching(query: String, tags: List<Argument>?, checkedAll: Boolean, isUnread: Boolean): Int {
        val count = try {
            // The count ignores the private filter and the bookmark sync, and uses the default
            // column with limit -1.
            Result.success(queryCount(query, tags, checkedAll, isUnread, false, DefaultColumn, false, -1))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failed count is reported as 0.
        return count.getOrDefault(0)
    }

    private suspend fun queryCount(
        query: String,
        tags: List<Argument>?,
        checkedAll: Boolean,
        isUnread: Boolean,
        onlyPrivate: Boolean,
        user: Column,
        syncBookmarks: Boolean,
        limit: Int,
    ): Int {
        // The count-specific query is used only when checkedAll is set and the query and every tag
        // match TextMatcher. Otherwise the general query is wrapped as a count over a subquery.
        val countQuery = if (
            checkedAll && unnamed.TextMatcher.matches(query) &&
            (tags.isNullOrEmpty() || tags.all { unnamed.TextMatcher.matches(it.value) })
        ) {
            // Only the first three tags are passed on; any further tags are ignored.
            PostQueryBuilder.buildCountQuery(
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
            PostQueryBuilder.buildQuery(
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
                limit = limit,
            )
        }
        return postService.countPosts(countQuery)
    }

    override suspend fun searchTags(query: String, tags: List<unnamed.Argument>) =
        resultOf { postService.findTags(query, tags) }

    override suspend fun addOrUpdate(post: unnamed.PostRequest): Result<PostRequest> {
        val title = post.title
        // A blank title is replaced by a fresh UUID string. A null or blank description falls back
        // to idGenerator.defaults().
        val newTitle = title.ifBlank { unnamed.UuidSource.next().toString() }
        val description = post.description
            .takeIf { !it.isNullOrBlank() }
            ?: idGenerator.defaults()
        val copy = post.copy(title = newTitle, description = description)
        return if (networkMonitor.isOnline()) upsertPost(copy) else addPostLocally(copy)
    }

    private suspend fun addPostLocally(post: unnamed.PostRequest): Result<PostRequest> =
        resultOf {
            postService.insertPendingPost(post)
            post
        }

    /**
     * This always returns a failure; nothing is removed.
     */
    override suspend fun removePost(post: unnamed.PostRequest): Any? =
        Result.failure<Unit>(ApiException())

    override suspend fun deletePost(post: unnamed.PostRequest): Any? =
        Result.failure<Unit>(ApiException())

    override suspend fun updateRemote() =
        wrapResult(networkResultOf { config.getLastUpdate() }, "posts/update")

    override suspend fun fetchByHash(hash: String, token: String) =
        networkResultOf { config.getPost(token) }

    override suspend fun fetchPosts() =
        resultOf { postService.fetchAll() }

    private suspend fun upsertPost(post: unnamed.PostRequest): Result<PostRequest> {
        // The summary and the space-joined tag names are each capped at 255 characters.
        val summary = post.summary.take(255)
        // isPrivate is inverted into shared: true sends "no". Null stays null for both shared and
        // toRead.
        val shared = post.isPrivate?.let { if (it) "no" else "yes" }
        val toRead = post.readLater?.let { if (it) "yes" else "no" }
        val tags = post.tags.orEmpty().joinToString(" ") { it.name }.take(255)
        // Length left over once the url and the other sent fields are counted
        val remaining = 90 - post.url.length - summary.length - (shared?.length ?: 0) -
                (toRead?.length ?: 0) - tags.length - 3
        val result = networkResultOf {
            limitedCall(remaining) { config.addPost(post, summary, shared, toRead, tags) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Only an IOException falls back to storing the post as pending; other errors are
            // returned to the caller.
            return if (error is IOException) addPostLocally(post) else Result.failure(error)
        }
        return try {
            val status = result.getOrThrow().resultCode
            when (status) {
                "done" -> {
                    // The pending copy with this url is removed before the post is saved as a
                    // bookmark.
                    postService.removeByUrl(post.url)
                    saveBookmarks(listOf(postMapper.toEntity(post)))
                    Result.success(post)
                }
                "item already exists" -> Result.success(fetchByHash("", post.url).getOrThrow())
                else -> throw ApiException(status)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun saveBookmarks(posts: List<PostEntity>) {
        // An empty list returns early without calling saveAll.
        if (posts.isEmpty()) return
        // Urls starting with a known prefix are rewritten before saving
        val fixed = posts.map { post ->
            if (UrlRewrites.replacements.keys.any { post.url.startsWith(it) }) {
                post.copy(url = UrlRewrites.rewrite(post.url))
            } else {
                post
            }
        }
        postService.saveAll(fixed)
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
            postService.getPostsPage(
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
                enablePlaceholders
            )
        }

    private suspend fun refreshPosts(
        gate: unnamed.SuspendAction,
        request: unnamed.ItemSearchCoroutine,
        label: String,
    ) {
        // Any earlier pending job is cancelled before the full refresh starts.
        pendingJob?.cancel()
        val fetched = wrapResult(networkResultOf { config.getAllPosts() }, "posts/all")
        if (fetched.exceptionOrNull() == null) {
            try {
                val remote = fetched.getOrThrow()
                // All local posts are cleared before the converted remote list is saved, so the
                // store ends up holding only the remote set.
                postService.deleteAllPosts()
                saveBookmarks(postConverter.convert(remote))
                database.clearCache(label)
                val size = remote.size
                coroutineScope { database.setPostCount(size) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failures are not reported here; the caller is notified below either way
            }
        }
        // This is emitted whether the fetch or the save succeeded or not.
        gate.emit(request.resumed(true))
    }

    // Turns an HTTP failure into an error naming the endpoint and status code
    private fun <T> wrapResult(result: Result<T>, endpoint: String): Result<T> {
        // A success is returned unchanged.
        val error = result.exceptionOrNull() ?: return result
        return try {
            // An HttpException is wrapped with the endpoint and the HTTP code. Any other error is
            // returned as it is, except cancellation, which is rethrown.
            throw if (error is retrofit2.HttpException)
                RuntimeException(
                    "Network call to `${endpoint}` failed. " +
                            "HTTP Code ${error.response()!!.raw().code}.",
                    error
                )
            else
                error
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun stringAt(index: Int, tags: List<unnamed.Argument>?): String =
        tags?.getOrNull(index)?.value.orEmpty()

}
