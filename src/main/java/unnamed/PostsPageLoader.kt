/*
 * Loads one page of posts as a suspend function. It first asks the repository for the matching
 * total, then builds a query: through postsQuery when the search is searchable and every text
 * passes TextMatcher, otherwise through buildLikeQuery on the base select. The query runs only
 * when the total is positive, its rows are mapped to posts, and the result is wrapped in a
 * PostsPage.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

class PostsPageLoader(
    private val offset: Int,
    private val page: Int,
    pageSize: Int,
    private val sortOrder: Column,
    private val dataSource: PostRepository,
    private val database: SortType,
    private val searchText: String,
    private val filters: List<Argument>?,
    private val searchable: Boolean,
    private val visibleOnly: Boolean,
    private val published: Boolean,
    private val expanded: Boolean,
    private val initialLoad: Boolean
) : suspend () -> PostsPage {

    private val pageSize: Short = pageSize.toShort()

    override suspend fun invoke(): PostsPage {
        // The count takes the same search text, filters and flags as the page query, plus offset,
        // and decides below whether the page query runs at all.
        val totalCount = dataSource.queryCount(
            searchText,
            filters,
            searchable,
            visibleOnly,
            published,
            sortOrder,
            expanded,
            offset
        )

        // The search text and every filter value have to pass the matcher
        val bookmarkOnly = searchable && TextMatcher.matches(searchText) &&
            (filters.isNullOrEmpty() || filters.all { TextMatcher.matches(it.value) })

        val availableEntities = if (bookmarkOnly) {
            // Only filter slots 0, 1 and 2 reach the query, even though the matcher above checks
            // every filter.
            PostQueryFactory.INSTANCE_ONE.postsQuery(
                searchText,
                PostRepository.stringAt(0, filters),
                PostRepository.stringAt(1, filters),
                PostRepository.stringAt(2, filters),
                visibleOnly,
                published,
                sortOrder,
                expanded,
                database.index,
                page,
                pageSize.toInt()
            )
        } else {
            // Starts from the base select in query, and unlike the other branch also passes
            // searchable.
            PostQueryFactory.buildLikeQuery(
                PostQueryFactory.INSTANCE_ONE,
                query,
                searchText,
                PostRepository.stringAt(0, filters),
                PostRepository.stringAt(1, filters),
                PostRepository.stringAt(2, filters),
                searchable,
                visibleOnly,
                published,
                sortOrder,
                expanded,
                database.index,
                page,
                pageSize.toInt(),
                0x2000
            )
        }

        // A total of zero or less skips the database call and gives an empty list.
        val posts = if (totalCount > 0) {
            val service = dataSource.postService
            // The first element of the built query is cast to String and used as the statement
            // text. The rows come back untyped and are cast to SummaryInfo before postMapper
            // converts them.
            DbRunner.execute(
                service.database,
                true,
                false,
                Query(
                    availableEntities.first as String,
                    availableEntities,
                    service,
                    4
                )
            )
                .let { dataSource.postMapper.convert(it as List<SummaryInfo>) }
        } else {
            emptyList()
        }

        // The last flag is true only for a full page: with pageSize 20, a result of 20 rows gives
        // true and 7 rows give false.
        return PostsPage(
            posts,
            totalCount,
            initialLoad,
            posts.size == pageSize.toInt()
        )
    }

    private companion object {
        const val query = "select Posts.* from Posts where 1=1"
    }
}
