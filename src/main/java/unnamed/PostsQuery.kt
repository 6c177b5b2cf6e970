/*
 * Loads one page of posts. It first asks the repository for the match count, then builds SQL
 * either from the factory's postsQuery or from buildLikeQuery. Both paths draw filter groups 0, 1
 * and 2 from filters. The query runs through DbRunner only when the count is positive. The rows
 * are converted to summaries and wrapped with the count and a flag that says whether the page came
 * back full.
 */
package unnamed

internal class PostsQuery(
    private val pageSize: Int,
    private val sortOrder: Int,
    flags: Int,
    private val sortMode: Column,
    private val repo: PostRepository2,
    private val db: SortType,
    private val searchText: String,
    private val filters: List<Argument>?,
    private val searchEnabled: Boolean,
    private val includeDeleted: Boolean,
    private val includeHidden: Boolean,
    private val distinct: Boolean
) : suspend () -> Any? {

    /**
     * The flags are narrowed to Short and widened back at use, so larger values wrap: 70000
     * becomes 4464.
     */
    private val flags: Short = flags.toShort()

    override suspend fun invoke(): Any? {
        val count = repo.queryCount(searchText,
            filters,
            searchEnabled,
            includeDeleted,
            includeHidden,
            sortMode,
            distinct, pageSize)

        // The simple query is used when the search text and every filter value match
        val useSimpleQuery = searchEnabled && TextMatcher.matches(searchText) &&
                (filters.isNullOrEmpty() || filters.all { TextMatcher.matches(it.value) })

        val query = if (useSimpleQuery) {
            val filteredTagIds = PostRepository2.getArgument(0, filters)
            val filteredTagGroupCriteria = PostRepository2.getArgument(1, filters)
            val filteredRatingCriteria = PostRepository2.getArgument(2, filters)
            PostQueryFactory.INSTANCE_ONE.postsQuery(searchText,
                filteredTagIds,
                filteredTagGroupCriteria,
                filteredRatingCriteria,
                includeDeleted,
                includeHidden,
                sortMode,
                distinct,
                db.index,
                sortOrder,
                flags.toInt())
        } else {
            val filteredTagIds = PostRepository2.getArgument(0, filters)
            val filteredTagGroupCriteria = PostRepository2.getArgument(1, filters)
            val filteredRatingCriteria = PostRepository2.getArgument(2, filters)
            PostQueryFactory.buildLikeQuery(PostQueryFactory.INSTANCE_ONE,
                """select Posts.* from Posts where 1=1""",
                searchText,
                filteredTagIds,
                filteredTagGroupCriteria,
                filteredRatingCriteria,
                searchEnabled,
                includeDeleted,
                includeHidden,
                sortMode,
                distinct, db.index, sortOrder, flags.toInt(), 0x2000)
        }
        // With a count of zero or less, the query is built but never executed, and the list is
        // empty.
        val result = if (count <= 0) {
            listOf()
        } else {
            val dao = repo.config
            // The first element of the query is read as the SQL text, while the whole query object
            // also goes to PostQueryReader.
            val sql = query.first as String
            val rows = DbRunner.execute(dao.database, true, false, PostQueryReader(sql, query, dao, 4))
            repo.logger.convert(rows as List<SummaryInfo>)
        }
        // The last flag is true only when exactly pageSize rows came back. With pageSize 20 and 20
        // rows it is true even if the count is exactly 20.
        return PostListResult(result, count, true, result.size == pageSize)
    }
}
