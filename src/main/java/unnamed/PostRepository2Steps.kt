package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** PostsQuery's name of the Posts query (Query). */
typealias PostQueryReader = Query

/** Runs one step of a repository: its value, or its failure, as a Result of the type the caller expects. */
object RepositoryRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runBlock(block: suspend () -> Any?): Result<T> = resultOf { block() as T }
}

/** The app's text of a value by kind (23: a tag's name, "" for none). */
class Transform(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = (value as Tag?)?.name.orEmpty()
}

// The steps of the review-mode repository (PostRepository2) over the Posts table. completion is the
// compiled lambda's continuation, always null here.

/** kind 0: the stored row of the post's URL (or null); kind 1: deletes it. */
class FetchFunction(private val repo: PostRepository2, private val post: Post, completion: Any?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? =
        if (kind == 0) repo.config.findBookmark(post.url) else repo.config.deleteBookmark(post.url)
}

/** kind 5: saves the row (a SummaryInfo) and gives it as a post; kind 6: the post stored with this URL. */
class SubmitFunction(private val repo: PostRepository2, private val value: Any?, completion: Any?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (kind == 5) {
            repo.config.saveBookmarks(listOf(value as SummaryInfo))
            return repo.logger.toPost(value)
        }
        val row = repo.config.findBookmark(value as String) ?: throw NoSuchElementException("No bookmark for $value")
        return repo.logger.toPost(row)
    }
}

/** kind 1: drops every stored post. */
class SyncFunction(private val repo: PostRepository2, completion: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repo.config.deleteAllBookmarks()
}

/** kind 1: the stored tags that start with tag, minus those already chosen, sorted. */
class S3ImportFlow(
    private val tag: String,
    private val chosen: List<Argument>,
    private val repo: PostRepository2,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = TagSearchFlow(tag, chosen as List<FrequencyData>, repo, kind.toByte()).invoke()
}

/** The list flow of the review mode: one page of the stored posts that the filters select. */
class PostsFlowFunction(
    private val limit: Int,
    private val pageNumber: Int,
    private val startIndex: Int,
    completion: Any?,
    private val sort: Column,
    private val repo: PostRepository2,
    private val connection: SortType,
    private val keyword: String,
    private val arguments: List<Argument>?,
    private val useFullText: Boolean,
    private val includeEmbeds: Boolean,
    private val apiMode: Boolean,
    private val forceFresh: Boolean,
) : suspend (FlowCollector<Result<PostListResult>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Result<PostListResult>>) {
        val page = repo.loadPosts(connection, keyword, arguments, useFullText, includeEmbeds, apiMode, sort, forceFresh, limit, pageNumber, startIndex)
        collector.emit(page as Result<PostListResult>)
    }
}
