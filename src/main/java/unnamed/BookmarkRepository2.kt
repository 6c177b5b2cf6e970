package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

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
        tags: List<Tag>?,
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
        // The device's page first; with forceRefresh (online) it comes again once the server's bookmarks are in.
        val refresh = forceRefresh && networkMonitor.isOnline()
        val page = {
            localPage(sortType, searchTerm, tags, matchAll, untaggedOnly, postVisibility, readLaterOnly, archivedOnly, pageLimit, pageOffset, !refresh)
        }
        emit(resultOf(page))
        if (refresh) emit(resultOf { refresh() }.mapCatching { page().copy(upToDate = true) })
    }

    /** Downloads every bookmark of the server; the rows with changes still to send stay as they are. */
    private suspend fun refresh() {
        val remote = ArrayList<LinkdingBookmarkEntity>()
        for (archived in listOf(false, true)) {
            do {
                val (count, page) = config.getBookmarks(remote.size, PAGE_SIZE, archived)
                remote += page
            } while (page.isNotEmpty() && remote.size < count)
        }
        val pending = sharedBookmarks.getPendingSyncBookmarks().map { it.id }.toSet()
        sharedBookmarks.deleteAllSyncedBookmarks()
        sharedBookmarks.saveBookmarks(remote.filter { it.id !in pending })
    }

    private fun localPage(
        sortType: SortType, searchTerm: String, tags: List<Tag>?, matchAll: Boolean, untaggedOnly: Boolean,
        postVisibility: Column, readLaterOnly: Boolean, archivedOnly: Boolean, pageLimit: Int, pageOffset: Int,
        upToDate: Boolean,
    ): PostListResult {
        val where = StringBuilder(" where IFNULL(isArchived, 0) = ?")
        val args = mutableListOf<Any?>(archivedOnly)
        val words = searchTerm.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val tagNames = tags.orEmpty().map { it.name }.takeUnless { untaggedOnly }.orEmpty()
        val clauses = words.map { "(url || ' ' || title || ' ' || description || ' ' || IFNULL(notes, '') like ?)" } +
            tagNames.map { "(' ' || tagNames || ' ' like ?)" }
        if (clauses.isNotEmpty()) where.append(clauses.joinToString(if (matchAll) " and " else " or ", " and (", ")"))
        args.addAll(words.map { "%$it%" } + tagNames.map { "% $it %" })
        if (untaggedOnly) where.append(" and IFNULL(tagNames, '') = ''")
        if (postVisibility is PublicVisibility) where.append(" and shared = 1")
        if (postVisibility is PrivateVisibility) where.append(" and shared = 0")
        if (readLaterOnly) where.append(" and unread = 1")
        val order = listOf("dateAdded DESC", "dateAdded ASC", "dateModified DESC", "dateModified ASC", "title ASC", "title DESC")
        val rows = sharedBookmarks.getBookmarks(
            "select * from LinkdingBookmarks$where order by ${order.getOrElse(sortType.index) { order[0] }}",
            args,
        )
        val page = rows.drop(pageOffset).take(pageLimit)
        return PostListResult(postMapper.mapList(page), rows.size, upToDate, pageOffset + page.size < rows.size)
    }

    override suspend fun getQueryResultSize(searchTerm: String, tags: List<Tag>?, matchAll: Boolean, exactMatch: Boolean): Int =
        localPage(ByTitleAlphabeticalReverseSort.INSTANCE, searchTerm, tags, matchAll, false, BackgroundContext, false, false, 0, 0, true).totalCount

    override suspend fun getPost(id: String, url: String): Result<Post> = resultOf { lookupByUrl(this, id, url) as Post }

    override suspend fun searchExistingPostTag(tag: String, currentTags: List<Tag>): Result<List<String>> = resultOf {
        sharedBookmarks.getAllTagNames().flatMap { it.trim().split(" ") }.distinct()
            .filter { it.startsWith(tag, ignoreCase = true) && currentTags.none { current -> current.name == it } }.sorted()
    }

    override suspend fun getPendingSyncPosts(): Result<List<Post>> =
        resultOf { postMapper.mapList(sharedBookmarks.getPendingSyncBookmarks()) }

    override suspend fun clearCache(): Result<Unit> = resultOf { sharedBookmarks.deleteAllSyncedBookmarks() }

    companion object {
        const val PAGE_SIZE = 100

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
    // An empty id is replaced by a generated one.
    val id = (if (post.id.isEmpty()) {
        UuidSource.generate().toString()
    } else {
        post.id
    })
    // A stored bookmark keeps its own url.
    val url = existing?.url ?: post.url

    // Tags keep only the text after the last '/': "a/b" and "c" give "b c". Null tags stay null.
    val appTags = post.tags?.joinToString(" ") { (it as Tag).name.takeLastWhile { c -> c != '/' } }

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
