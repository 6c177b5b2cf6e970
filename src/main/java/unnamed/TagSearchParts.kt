package unnamed

/** A tag and how many bookmarks carry it (TagSearchFlow's counts; a chosen tag is one too). */
typealias FrequencyData = Tag

/** The Linkding repository as TagSearchFlow reads it. */
typealias BookmarkRepository = BookmarkRepository2

/** A repository that TagSearchFlow suggests tags from. */
typealias BookmarkService = PostsApi

val BookmarkRepository2.database: PostDao get() = sharedBookmarks

val PostRepository.postDao: PostService get() = postService

val PostRepository2.postDao: PostService get() = config

val PostDao.roomDatabase: com.fibelatti.pinboard.core.persistence.database.AppDatabase get() = database

val PostService.roomDatabase: com.fibelatti.pinboard.core.persistence.database.AppDatabase get() = database

/** The tags of every post, one space-separated row per post. */
suspend fun PostService.getAllTags(): List<String> = getAllBookmarks()

/** The first column of each row of a query with its arguments (pair.second); kind: 2 Linkding, 5 Pinboard. */
class BoundQueryBlock(private val sql: String, private val query: Pair<*, *>, private val kind: Int) : (SqlConnection) -> List<String> {
    override fun invoke(connection: SqlConnection): List<String> {
        val statement = connection.prepare(sql)
        try {
            PostDao.bind(statement, query.second as List<*>)
            return buildList { while (statement.step()) add(statement.getText(0)) }
        } finally {
            statement.close()
        }
    }
}

/** kind 15: the tags of every Linkding bookmark, one row per bookmark. */
class StatementBlock(private val kind: Int) : (SqlConnection) -> List<String> {
    override fun invoke(connection: SqlConnection): List<String> =
        BoundQueryBlock("select tagNames from LinkdingBookmarks where tagNames != ''", "" to emptyList<Any>(), kind).invoke(connection)
}

/** A row of tags split into its tags (kinds 21, 24, 28); kinds 22, 25 and 29 take a tag's name (map below). */
class TagMapper(private val kind: Int) : (String) -> Sequence<String> {
    override fun invoke(row: String): Sequence<String> = row.trim().split(" ").asSequence().filter { it.isNotEmpty() }
}

/** The text of a row's tags: white space runs made single spaces, the ends trimmed. */
object TagText {
    @JvmStatic
    fun normalize(tags: String): String = tags.trim().replace(Regex("\\s+"), " ")
}

/** The names of the tags (TagSearchFlow's map with a TagMapper). */
@Suppress("UNUSED_PARAMETER")
fun Sequence<Tag>.map(mapper: TagMapper): Sequence<String> = map { it.name }

/** The most used tags first, then by name. */
class TagComparator(private val kind: Int) : Comparator<Tag> {
    override fun compare(a: Tag, b: Tag): Int = if (a.posts != b.posts) b.posts.compareTo(a.posts) else a.name.compareTo(b.name)
}

/** Keeps the tags that are not chosen yet. */
class ExistingTagFilter(private val existing: List<String>, private val kind: Int) : (String) -> Boolean {
    override fun invoke(tag: String): Boolean = !existing.contains(tag)
}
