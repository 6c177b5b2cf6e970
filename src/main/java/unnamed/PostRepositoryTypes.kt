package unnamed

/** PostRepository's names of the app's types. */
typealias PostRequest = Post
typealias PostEntity = SummaryInfo
typealias PostMapper = BookmarkDao
typealias PostsPage = PostListResult
typealias DefaultColumn = BackgroundContext

/**
 * A query over Posts built by PostQueryFactory (sql and its values in query): kind 3 gives the
 * count, kind 4 the rows, read as the Posts DAO (service) reads them.
 */
class Query(private val sql: String, private val query: Pair<*, *>, service: PostService, private val kind: Int) :
    (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? {
        val statement = connection.prepare(sql)
        try {
            PostDao.bind(statement, query.second as List<*>)
            if (kind == 3) return if (statement.step()) statement.getLong(0).toInt() else 0
            return buildList { while (statement.step()) add(BookmarkStore.fromCursor(statement)) }
        } finally {
            statement.close()
        }
    }

    companion object {
        /** A query's arguments, in order. */
        fun args(vararg values: Any?): List<Any?> = values.toList()
    }
}

/** Bookmark URLs that come percent-encoded as a whole (their encoded scheme, and what it stands for). */
object UrlRewrites {
    @JvmField
    val replacements = mapOf("http%3A%2F%2F" to "http://", "https%3A%2F%2F" to "https://")

    fun rewrite(url: String): String = java.net.URLDecoder.decode(url, "UTF-8")
}
