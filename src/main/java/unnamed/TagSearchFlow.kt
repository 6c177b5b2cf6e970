/*
 * Suggests tag completions for a query, leaving out tags that are already among the given entries.
 * For a non-empty query, it reads the space-separated tag strings of matching rows. It keeps tags
 * that start with the query, ignoring case, and returns them deduplicated and sorted. For an empty
 * query, it counts how often each tag occurs, orders those counts with a comparator and filters
 * out chosen tags. The three branches differ only in which repository and tables they read; kinds
 * 1 and 2 issue the same SQL.
 */
package unnamed

// kind picks the repository: 0 reads Linkding bookmarks, 1 and 2 read posts
class TagSearchFlow(
    private val query: String,
    private val bookmarks: List<FrequencyData>,
    private val source: BookmarkService,
    private val kind: Byte,
) : suspend () -> List<String> {
    override suspend fun invoke(): List<String> {
        return when (kind.toInt()) {
            0 -> {
                val db = (source as BookmarkRepository).database
                // The matcher's verdict chooses between the full-text table and a LIKE scan of the
                // plain table.
                val isExactMatch = TextMatcher.matches(query)
                // The exclusion list uses exact, case-sensitive comparison, so an existing
                // "Kotlin" does not hide a suggestion of "kotlin".
                val existingTags = bookmarks.map { it.value }

                // On the full-text path, double quotes are stripped and "*" is appended. For
                // example, "kot"lin becomes kotlin*.
                if (query.isNotEmpty()) {
                    // full-text prefix match, otherwise a substring search
                    val sqlQuery = if (isExactMatch) {
                        "select tagNames from LinkdingBookmarksFts where tagNames match ?" to Query.args(
                            query.replace("\"", "") + "*"
                        )
                    } else {
                        // On this path, the query "and" becomes "%and%", which matches rows
                        // holding "android" or "handy". The startsWith filter below then keeps
                        // only "android".
                        val partialQuery = "%$query%"

                        "select tagNames from LinkdingBookmarks where tagNames like ?" to Query.args(
                            partialQuery
                        )
                    }

                    // The SQL text and its bound argument travel together in the pair handed to
                    // BoundQueryBlock.
                    val rows: Iterable<String> = DatabaseCalls.performQuery(
                        db.roomDatabase, true, false, BoundQueryBlock(sqlQuery.first, sqlQuery, 2)
                    )
                    // A row holds several tags, so rows are split on spaces. Only tags that begin
                    // with the query survive, even from rows matched through another tag.
                    // distinct() runs after filtering, and sorted() uses natural String order, so
                    // rows "kotlin android" and "Kotlin" with query "kot" yield ["Kotlin",
                    // "kotlin"].
                    rows.flatMap { it.trim().split(" ") }
                        .filter { tag: String ->
                            tag.startsWith(query, ignoreCase = true)
                                    && !existingTags.contains(tag)
                        }.distinct()
                        .sorted()
                } else {
                    // This branch handles an empty query. Every tag string is fetched, flattened
                    // through TagMapper and grouped by equal value, so items.size is the
                    // occurrence count. For example, three "kotlin" entries become
                    // FrequencyData(3, "kotlin").
                    val tags: Iterable<String> =
                        DatabaseCalls.performQuery(db.roomDatabase, true, false, StatementBlock(15))
                    tags.asSequence()
                        .flatMap(TagMapper(21))
                        .groupBy { value: String -> value }
                        .map { (value: String, items: List<String>) ->
                            FrequencyData(items.size, value)
                        }
                        .sortedWith(TagComparator(26))
                        .asSequence()
                        .map(TagMapper(22))
                        .filter(ExistingTagFilter(existingTags, 2))
                        .toList()
                }
            }

            1 -> {
                // This branch follows the same flow over the Posts tables, but here the
                // empty-query path uses the DAO's getAllTags instead of a raw statement.
                val db = (source as PostRepository2).postDao
                val isExactMatch = TextMatcher.matches(query)
                val existingTags = bookmarks.map { it.value }

                if (query.isNotEmpty()) {
                    val sqlQuery = if (isExactMatch) {
                        "select tags from PostsFts where tags match ?" to Query.args(
                            query.replace("\"", "") + "*"
                        )
                    } else {
                        val partialQuery = "%$query%"
                        "select tags from Posts where tags like ?" to Query.args(partialQuery)
                    }

                    val rows: Iterable<String> = DatabaseCalls.performQuery(
                        db.roomDatabase, true, false, BoundQueryBlock(sqlQuery.first, sqlQuery, 5)
                    )
                    rows.flatMap { it.trim().split(" ") }
                        .filter { tag: String ->
                            tag.startsWith(query, ignoreCase = true)
                                    && !existingTags.contains(tag)
                        }.distinct()
                        .sorted()
                } else {
                    val tags: Iterable<String> = db.getAllTags()
                    tags.asSequence()
                        .flatMap(TagMapper(24))
                        .groupBy { value: String -> value }
                        .map { (value: String, items: List<String>) ->
                            FrequencyData(items.size, value)
                        }
                        .sortedWith(TagComparator(27))
                        .asSequence()
                        .map(TagMapper(25))
                        .filter(ExistingTagFilter(existingTags, 3))
                        .toList()
                }
            }

            else -> {
                // This branch is identical to kind 1 apart from the cast to PostRepository. A
                // source of any other type fails here with a ClassCastException.
                val db = (source as PostRepository).postDao
                val isExactMatch = TextMatcher.matches(query)
                val existingTags = bookmarks.map { it.value }

                if (query.isNotEmpty()) {
                    val sqlQuery = if (isExactMatch) {
                        "select tags from PostsFts where tags match ?" to Query.args(
                            query.replace("\"", "") + "*"
                        )
                    } else {
                        val partialQuery = "%$query%"
                        "select tags from Posts where tags like ?" to Query.args(partialQuery)
                    }

                    val rows: Iterable<String> = DatabaseCalls.performQuery(
                        db.roomDatabase, true, false, BoundQueryBlock(sqlQuery.first, sqlQuery, 5)
                    )
                    rows.flatMap { it.trim().split(" ") }
                        .filter { tag: String ->
                            tag.startsWith(query, ignoreCase = true)
                                    && !existingTags.contains(tag)
                        }.distinct()
                        .sorted()
                } else {
                    val tags: Iterable<String> = db.getAllTags()
                    tags.asSequence()
                        .flatMap(TagMapper(28))
                        .groupBy { value: String -> value }
                        .map { (value: String, items: List<String>) ->
                            FrequencyData(items.size, value)
                        }
                        .sortedWith(TagComparator(28))
                        .asSequence()
                        .map(TagMapper(29))
                        .filter(ExistingTagFilter(existingTags, 4))
                        .toList()
                }
            }
        }
    }
}
