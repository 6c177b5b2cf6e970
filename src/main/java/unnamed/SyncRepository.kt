package unnamed

/**
 * The account's tags: Pinboard's from its API, Linkding's from the bookmarks kept on the device;
 * a rename changes the tag on every bookmark that has it.
 */
class SyncRepository private constructor(
    @JvmField val config: Config,
    @JvmField val posts: PostService?,
    @JvmField val bookmarks: PostDao?,
    @JvmField val networkMonitor: NetworkMonitor,
) {
    constructor(config: Config, posts: PostService, networkMonitor: NetworkMonitor) : this(config, posts, null, networkMonitor)

    constructor(config: Config, bookmarks: PostDao, networkMonitor: NetworkMonitor) :
        this(config, null, bookmarks, networkMonitor)

    suspend fun getAllTags(): Result<List<Tag>> = resultOf {
        if (bookmarks == null) {
            config.getTags()
        } else {
            bookmarks.getAllTagNames().flatMap { it.trim().split(" ") }.filter { it.isNotEmpty() }
                .groupingBy { it }.eachCount().map { (name, count) -> Tag(name, count) }
        }
    }

    /**
     * Pinboard renames the tag on its side and the rows kept here are fetched again; for Linkding
     * each bookmark with the tag is changed, on the server when online, else kept to be sent.
     */
    suspend fun renameTag(old: String, new: String): Result<List<Tag>> = resultOf {
        if (bookmarks == null) {
            val result = config.renameTag(old, new)
            if (result != "done") throw ApiException(result)
            posts?.deleteAllSyncedBookmarks()
        } else {
            val tagged = bookmarks.getBookmarks(
                "select * from LinkdingBookmarks where ' ' || tagNames || ' ' like ?",
                listOf("% $old %"),
            )
            val online = networkMonitor.isOnline()
            bookmarks.saveBookmarks(
                tagged.map { bookmark ->
                    val tags = bookmark.tagNames.orEmpty().split(" ").map { if (it == old) new else it }.distinct()
                    val renamed = LinkdingBookmarkEntity(
                        bookmark.id, bookmark.url, bookmark.title, bookmark.description, bookmark.notes,
                        bookmark.websiteTitle, bookmark.websiteDescription, bookmark.faviconUrl, bookmark.isArchived,
                        bookmark.unread, bookmark.shared, tags.joinToString(" "), bookmark.dateAdded,
                        bookmark.dateModified, if (online) null else bookmark.pendingSync ?: SyncAction.UPDATE,
                    )
                    if (online) config.updateBookmark(bookmark.id, renamed) else renamed
                },
            )
        }
        getAllTags().getOrThrow()
    }
}
