package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The bookmarks of a Linkding account: kept on the device (PostDao) and sent to the server
 * (Config). A change made while offline, or that the server did not take, is kept with its
 * pendingSync to be sent by the pending sync.
 */
class BookmarkRepository2(
    @JvmField val config: Config,
    @JvmField val sharedBookmarks: PostDao,
    @JvmField val postMapper: BookmarkDao,
    @JvmField val remotePostMapper: BookmarkDao,
    @JvmField val dates: IdGenerator,
    @JvmField val networkMonitor: NetworkMonitor,
) : PostsApi {

    override suspend fun update(): Result<String> = Result.success(dates.generate())

    /** Online, the server saves it and the device keeps its answer; otherwise the change waits. */
    override suspend fun add(post: Post): Result<Post> {
        if (networkMonitor.isOnline()) {
            val saved = networkResultOf { updateBookmark(post) }
            if (saved.isSuccess) return saved
        }
        return resultOf { saveBookmarkWithConfig(this, post) as Post }
    }

    /** Sends a bookmark to the server (created, or updated when it has a server id) and keeps the answer. */
    suspend fun updateBookmark(post: Post): Post {
        val bookmark = postMapper.toBookmark(post)
        val saved = fetchConfigValue(this, post.id.toIntOrNull(), bookmark)
        // A bookmark first kept under a local id is now kept under the server's.
        if (saved.id != post.id) sharedBookmarks.deleteBookmark(post.id)
        sharedBookmarks.saveBookmarks(listOf(saved))
        return remotePostMapper.map(saved)
    }

    override suspend fun delete(post: Post): Result<Unit> = resultOf {
        val existing = sharedBookmarks.findBookmark(post.id, post.url)
        when {
            // Never sent: there is nothing to delete on the server.
            existing?.pendingSync == SyncAction.ADD -> sharedBookmarks.deleteBookmark(existing.id)
            networkMonitor.isOnline() && networkResultOf { config.deleteBookmark(post.id) }.isSuccess ->
                sharedBookmarks.deleteBookmark(post.id)
            else -> sharedBookmarks.saveBookmarks(listOf(postMapper.toBookmark(withPendingSync(post, SyncAction.DELETE))))
        }
    }

    override suspend fun archive(post: Post): Result<Post> = setArchived(post, true)

    override suspend fun unarchive(post: Post): Result<Post> = setArchived(post, false)

    private suspend fun setArchived(post: Post, archived: Boolean): Result<Post> = resultOf {
        val sent = networkMonitor.isOnline() && networkResultOf { requireConfigFlag(this, post, archived) }.isSuccess
        val changed = Post(
            post.url, post.title, post.description, post.id, post.dateAdded, post.displayDateAdded, post.dateModified,
            post.displayDateModified, post.isPrivate, post.readLater, post.tags, post.notes, post.websiteTitle,
            post.websiteDescription, post.faviconUrl, archived,
            if (sent) post.pendingSync else if (archived) SyncAction.ARCHIVE else SyncAction.UNARCHIVE,
        )
        sharedBookmarks.saveBookmarks(listOf(postMapper.toBookmark(changed)))
        changed
    }

    override fun getAllPosts(
        sortType: SortType,
        searchTerm: String,
        tags: List<Argument>?,
        matchAll: Boolean,
        exactMatch: Boolean,
        untaggedOnly: Boolean,
        postVisibility: Column,
        readLaterOnly: Boolean,
        archivedOnly: Boolean,
        countLimit: Int,
        pageLimit: Int,
        pageOffset: Int,
        forceRefresh: Boolean,
    ): Flow<Result<PostListResult>> = flow {
        // The first commit's list coroutine: the device's page, and the server's when the last download is old or refresh is asked for.
        val collector = FlowEmitter(this)
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            PostOperationCoroutine(
                countLimit, pageLimit, pageOffset, continuation, postVisibility, this@BookmarkRepository2, sortType, searchTerm, tags,
                archivedOnly, forceRefresh, matchAll, exactMatch, untaggedOnly, readLaterOnly,
            ).invoke(collector, continuation)
        }
    }

    /**
     * When the archived (lastFetchTime) and the other bookmarks (lastSnapshotTime) were last downloaded into this database; null: not
     * yet. Kept by database, as the DI makes a repository for each use.
     */
    var lastFetchTime: InstantValue?
        get() = downloads[sharedBookmarks.database]?.get(0)
        set(value) { downloads.getOrPut(sharedBookmarks.database) { arrayOfNulls(2) }[0] = value }
    var lastSnapshotTime: InstantValue?
        get() = downloads[sharedBookmarks.database]?.get(1)
        set(value) { downloads.getOrPut(sharedBookmarks.database) { arrayOfNulls(2) }[1] = value }

    val refreshPolicy: NetworkMonitor get() = networkMonitor

    /** A page of the list from the device (ItemUpdater); upToDate tells whether the server's bookmarks are in. */
    @Suppress("UNCHECKED_CAST")
    suspend fun update(
        sortType: SortType, searchTerm: String, tags: List<String>, matchAll: Boolean, exactMatch: Boolean, untaggedOnly: Boolean,
        postVisibility: Column, readLaterOnly: Boolean, archivedOnly: Boolean, countLimit: Int, pageLimit: Short, pageOffset: Int,
        upToDate: Boolean,
    ): Result<PostListResult> = resultOf {
        LoadBookmarksAction(
            countLimit, pageOffset, pageLimit.toInt(), postVisibility, this, sortType, searchTerm, tags as List<Tag>, matchAll,
            exactMatch, untaggedOnly, readLaterOnly, archivedOnly, upToDate,
        ).invoke()
    }

    /** Downloads the server's bookmarks (both sets: both times are set), then emits the page again; a failure is emitted as it is. */
    fun reload(collector: SuspendAction?, archived: Boolean, item: ItemUpdater?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            val refreshed = resultOf { refresh() }
            if (refreshed.isSuccess) {
                lastFetchTime = q92.aux.aUX()
                lastSnapshotTime = lastFetchTime
            }
            collector!!.emit(if (refreshed.isSuccess) item!!(true) else refreshed)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** A page of the server's bookmarks from offset (PeriodicSyncJob's chunks of 10000). */
    fun fetchPage(archived: Boolean, offset: Int, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { config.getBookmarkPage(offset, CHUNK_SIZE, archived) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    val store: PostDao get() = sharedBookmarks
    val parser: Config get() = config
    val mapper: Config get() = config

    /** Downloads the server's bookmarks into this database (archived: unused, both kinds are fetched). */
    suspend fun fetchItems(archived: Boolean?) = refresh()

    /**
     * Downloads every bookmark of the server, the archived ones apart: the first chunk of each (with their count) here,
     * the next chunks of 10000 through PeriodicSyncJob; the rows with changes still to send stay as they are.
     */
    private suspend fun refresh() {
        val firstChunks = listOf(false, true).map { archived -> archived to config.getBookmarks(0, CHUNK_SIZE, archived) }
        sharedBookmarks.deleteAllSyncedBookmarks()
        for ((archived, chunk) in firstChunks) {
            val (count, page) = chunk
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> sharedBookmarks.syncBookmarks(page, continuation) }
            coroutineScope<Any?> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    PeriodicSyncJob(count, this@BookmarkRepository2, archived, null).COm1(this, continuation)
                }
            }
        }
    }

    /** How many bookmarks the filters select (at most limit; -1: no limit), with the list's own query builders. */
    fun getBookmarkCount(
        query: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean, untaggedOnly: Boolean, postVisibility: Column,
        readLaterOnly: Boolean, archivedOnly: Boolean, limit: Int,
    ): Int {
        val base = "select count(*) from (select LinkdingBookmarks.id from LinkdingBookmarks where 1=1"
        val fullText = matchAll && TextMatcher.matches(query) && (tags.isNullOrEmpty() || tags.all { TextMatcher.matches(it.value) })
        val (t0, t1, t2) = (0..2).map { tagNameAt(it, tags) }
        val count = if (fullText) {
            TypeSystemDispatcher.buildSearchQuery(TypeSystemDispatcher.SUBTYPING, base, query, t0, t1, t2, exactMatch, untaggedOnly,
                postVisibility, readLaterOnly, archivedOnly, 0, 0, limit, 0xc00)
        } else {
            TypeSystemDispatcher.buildBookmarkQuery(base, query, t0, t1, t2, matchAll, exactMatch, untaggedOnly, postVisibility,
                readLaterOnly, archivedOnly, 0, 0, limit, 0x1800)
        }
        return sharedBookmarks.count(count.first as String, count.second as List<*>)
    }

    override suspend fun getQueryResultSize(searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean): Int =
        resultOf { getBookmarkCount(searchTerm, tags, matchAll, exactMatch, false, BackgroundContext, false, false, -1) }.getOrDefault(0)

    override suspend fun getPost(id: String, url: String): Result<Post> = resultOf { lookupByUrl(this, id, url) as Post }

    @Suppress("UNCHECKED_CAST")
    override suspend fun searchExistingPostTag(tag: String, currentTags: List<Argument>): Result<List<String>> =
        resultOf { TagSearchFlow(tag, currentTags as List<FrequencyData>, this, 0).invoke() }

    override suspend fun getPendingSyncPosts(): Result<List<Post>> =
        resultOf { postMapper.mapList(sharedBookmarks.getPendingSyncBookmarks()) }

    override suspend fun clearCache(): Result<Unit> = resultOf {
        lastFetchTime = null
        lastSnapshotTime = null
        sharedBookmarks.deleteAllSyncedBookmarks()
    }

    companion object {
        /** The bookmarks of a request of a download. */
        const val CHUNK_SIZE = 10000

        private val downloads = java.util.Collections.synchronizedMap(java.util.WeakHashMap<Any, Array<InstantValue?>>())

        /** The name of the tag at index, or "". */
        @JvmStatic
        fun tagNameAt(index: Int, tags: List<Argument>?): String = tags?.getOrNull(index)?.value.orEmpty()

        @JvmStatic
        fun withPendingSync(post: Post, pendingSync: SyncAction?) = Post(
            post.url, post.title, post.description, post.id, post.dateAdded, post.displayDateAdded, post.dateModified,
            post.displayDateModified, post.isPrivate, post.readLater, post.tags, post.notes, post.websiteTitle,
            post.websiteDescription, post.faviconUrl, post.isArchived, pendingSync,
        )
    }
}

internal suspend fun saveBookmarkWithConfig(repository: BookmarkRepository2, post: Post): Any? {
    val existing = repository.sharedBookmarks.findBookmark(post.id, post.url)
    // An empty id is replaced by the stored bookmark's, or else by a generated one.
    val id = (if (post.id.isEmpty()) {
        existing?.id ?: UuidSource.generate().toString()
    } else {
        post.id
    })
    // A stored bookmark keeps its own url.
    val url = existing?.url ?: post.url

    // Tags keep their whole names: "a/b" and "c" give "a/b c". Null tags stay null.
    val appTags = post.tags.orEmpty().joinToString(" ") { (it as Tag).name }

    // A stored bookmark keeps its pending action; a new one is added.
    val action = if (existing != null) existing.pendingSync ?: SyncAction.UPDATE else SyncAction.ADD

    // Shared unless isPrivate is true; a null readLater counts as false.
    val bookmark = LinkdingBookmarkEntity(
        id,
        url,
        post.title,
        post.description,
        post.notes,
        null,
        null,
        null,
        post.isArchived,
        post.readLater == true,
        post.isPrivate != true,
        appTags,
        post.dateAdded,
        post.dateModified,
        action,
    )
    repository.sharedBookmarks.saveBookmarks(listOf(bookmark))
    return repository.postMapper.apply(bookmark)
}

internal suspend fun fetchConfigValue(
    client: BookmarkRepository2,
    value: Int?,
    config: LinkdingBookmarkEntity,
): LinkdingBookmarkEntity {
    if (value == null) {
        return client.config.createBookmark(config)
    }
    return client.config.updateBookmark(value.toString(), config)
}

internal suspend fun lookupByUrl(
    client: BookmarkRepository2,
    request: String,
    value: String,
): Any? {
    val row = client.sharedBookmarks.findBookmark(request, value)
    // The remote fetch happens only when no local row matches.
    if (row != null) {
        return client.postMapper.apply(row)
    }
    return client.remotePostMapper.map(client.config.getBookmark(request))
}
