/*
 * Loads one page of bookmarks. It asks the repository for the matching count, builds a select
 * query with one of two builders, and maps the fetched rows into a PostListResult. Filters, sort
 * order and paging are fixed at construction.
 */
package unnamed

internal class LoadBookmarksAction(
    private val limit: Int,
    private val offset: Int,
    pageSize: Int,
    private val sortOrder: Column,
    private val repository: BookmarkRepository2,
    private val settings: SortType,
    private val query: String,
    private val tags: List<Tag>?,
    private val useQuery: Boolean,
    private val unreadOnly: Boolean,
    private val privateOnly: Boolean,
    private val favoritesOnly: Boolean,
    private val toReadOnly: Boolean,
    private val hasMore: Boolean,
) : suspend () -> PostListResult {
    private val pageSize: Short = pageSize.toShort()

    override suspend fun invoke(): PostListResult {
        val count = repository.getBookmarkCount(
            query,
            tags,
            useQuery,
            unreadOnly,
            privateOnly,
            sortOrder,
            favoritesOnly,
            toReadOnly,
            limit,
        )

        val queryAsUrl = useQuery && TextMatcher.matches(query)
        // The search builder is used only when query matching is on and both the query and every
        // tag name match TextMatcher. A null or empty tag list counts as matching.
        val queryAsTags = queryAsUrl && (tags.isNullOrEmpty() || tags.all { TextMatcher.matches(it.name) })
        val searchQuery = if (queryAsTags) {
            // Only the first three tags, taken by position, reach either builder.
            TypeSystemDispatcher.buildSearchQuery(
                TypeSystemDispatcher.SUBTYPING,
                "select LinkdingBookmarks.* from LinkdingBookmarks where 1=1",
                query,
                BookmarkRepository2.tagNameAt(0, tags),
                BookmarkRepository2.tagNameAt(1, tags),
                BookmarkRepository2.tagNameAt(2, tags),
                unreadOnly,
                privateOnly,
                sortOrder,
                favoritesOnly,
                toReadOnly,
                settings.index,
                offset,
                pageSize.toInt(),
                0x2000,
            )
        } else {
            TypeSystemDispatcher.buildBookmarkQuery(
                "select LinkdingBookmarks.* from LinkdingBookmarks where 1=1",
                query,
                BookmarkRepository2.tagNameAt(0, tags),
                BookmarkRepository2.tagNameAt(1, tags),
                BookmarkRepository2.tagNameAt(2, tags),
                useQuery,
                unreadOnly,
                privateOnly,
                sortOrder,
                favoritesOnly,
                toReadOnly,
                settings.index,
                offset,
                pageSize.toInt(),
                0x4000,
            )
        }

        // A count of zero or less skips the row query. Otherwise the pair's first element runs as
        // the statement text, with the second as its arguments.
        val list = if (count <= 0) {
            emptyList()
        } else {
            repository.postMapper.mapList(repository.sharedBookmarks.getBookmarks(searchQuery.first as String, searchQuery.second as List<*>))
        }
        // The last flag marks a full page: 20 rows with a page size of 20 give true, while 13 rows
        // give false.
        return PostListResult(list, count, hasMore, list.size == pageSize.toInt())
    }
}
