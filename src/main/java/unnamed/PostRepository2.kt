/*
 * Implements PostsApi by wrapping each operation in a block object that RepositoryRunner.runBlock
 * executes; getAllPosts instead wraps its block in a flow. Pending-sync, archive, unarchive and
 * update return fixed results and never run a block. add first fetches an existing summary so it
 * can reuse its href, hash and time, then fills any missing values from the request or from
 * generators before submitting. queryCount picks a full-text or a LIKE-based count query and
 * executes it against the service's database.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.RepositoryRunner as CoroutineRunner

class PostRepository2(
    val config: PostService,
    val logger: PostMapper,
    val idGenerator: IdGenerator,
) : PostsApi {

    companion object {
        /**
         * Returns "" when the list is null, the index is out of range or the value is null. For
         * example, index 2 on a two-element list gives "".
         */
        @JvmStatic
        fun getArgument(index: Int, list: List<Argument>?): String {
            val argument = (if (list != null) list.getOrNull(index) else null)
            val text = argument?.value
            return text ?: ""
        }
    }

    override suspend fun getPendingSyncPosts(): Result<List<Post>> {
        return Result.success(emptyList())
    }

    override suspend fun archive(request: PostRequest): Result<Post> {
        // Always fails with the same ApiException, whatever the request.
        val error = ApiException(0)
        return Result.failure(error)
    }

    override suspend fun delete(request: PostRequest): Result<Unit> {
        return CoroutineRunner.runBlock(FetchFunction(this, request, null, 1))
    }

    override suspend fun unarchive(request: PostRequest): Result<Post> {
        return Result.failure(ApiException(0))
    }

    suspend fun loadPosts(
        connection: SortType,
        keyword: String,
        arguments: List<Argument>?,
        useFullText: Boolean,
        includeEmbeds: Boolean,
        apiMode: Boolean,
        sort: Column,
        forceFresh: Boolean,
        limit: Int,
        pageNumber: Int,
        startIndex: Int,
    ): Result<Any?> {
        val block = PostsQuery(limit, startIndex, pageNumber, sort, this, connection, keyword, arguments, useFullText, includeEmbeds, apiMode, forceFresh)
        return CoroutineRunner.runBlock(block)
    }

    override fun getAllPosts(
        connection: SortType,
        keyword: String,
        arguments: List<Argument>?,
        useFullText: Boolean,
        includeEmbeds: Boolean,
        apiMode: Boolean,
        sort: Column,
        forceFresh: Boolean,
        refresh: Boolean,
        limit: Int,
        pageNumber: Int,
        startIndex: Int,
        live: Boolean,
    ): Flow<Result<PostListResult>> {
        val block = PostsFlowFunction(limit, pageNumber, startIndex, null, sort, this, connection, keyword, arguments, useFullText, includeEmbeds, apiMode, forceFresh)
        return flow(block)
    }

    override suspend fun getPost(type: String, name: String): Result<Post> {
        val block = SubmitFunction(this, name, null, 6)
        return CoroutineRunner.runBlock(block)
    }

    override suspend fun getQueryResultSize(keyword: String, arguments: List<Argument>?, useFullText: Boolean, includeEmbeds: Boolean): Int {
        // Cancellation is rethrown so coroutine cancellation still propagates; any other failure,
        // including a failed cast, reports a size of 0.
        return try {
            (queryCount(keyword, arguments, useFullText, includeEmbeds, false, BackgroundContext, false, -1) as Number).toInt()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            0
        }
    }

    override suspend fun clearCache(): Result<Unit> {
        return CoroutineRunner.runBlock(SyncFunction(this, null, 1))
    }

    override suspend fun searchExistingPostTag(keyword: String, arguments: List<Argument>): Result<List<String>> {
        val block = S3ImportFlow(keyword, arguments, this, null, 1)
        return CoroutineRunner.runBlock(block)
    }

    override suspend fun add(request: PostRequest): Result<Post> {
        // A failed or empty lookup gives null here, so every field below then falls back to the
        // request.
        val existing = CoroutineRunner.runBlock<Any?>(FetchFunction(this, request, null, 0)).getOrNull() as SummaryInfo?
        val name: String = existing?.href ?: request.url
        val description = request.title
        val link = request.description
        var uuid: String? = existing?.hash
        // The uuid is the existing hash if present, otherwise the request id, otherwise a random
        // UUID when that id is empty.
        if (uuid == null) {
            uuid = request.id
            if (uuid.length == 0) {
                uuid = UuidSource.next().toString()
            }
        }

        var clientId: String? = existing?.time
        // The client id follows the same chain: the existing time, then request.dateAdded, then a
        // generated id when that is empty.
        if (clientId == null) {
            clientId = request.dateAdded
            if (clientId.length == 0) {
                clientId = this.idGenerator.generate()
            }
        }

        // A null isPrivate counts as public ("yes"), while liked is "yes" only when readLater is
        // exactly true.
        val importStatus = if (request.isPrivate == true) "no" else "yes"
        val liked = if (request.readLater == true) "yes" else "no"
        val tags = request.tags
        val tagText: String?
        if (tags != null) {
            tagText = tags.joinToString(" ", transform = Transform(23))
        } else {
            tagText = null
        }
        val tagsCsv = tagText ?: ""
        val summary = SummaryInfo(name, description, link, uuid, clientId, importStatus, liked, tagsCsv, null)
        return CoroutineRunner.runBlock(SubmitFunction(this, summary, null, 5))
    }

    suspend fun queryCount(
        keyword: String,
        arguments: List<Argument>?,
        useFullText: Boolean,
        includeEmbeds: Boolean,
        apiMode: Boolean,
        sort: Column?,
        forceFresh: Boolean,
        limit: Int,
    ): Int {
        val product: Pair<*, *>
        val factory = PostQueryFactory.INSTANCE_ONE
        // the full-text query is used only when the keyword and every argument can be matched
        var fullText = useFullText && TextMatcher.matches(keyword)
        // With null or empty arguments, the choice rests on the keyword alone.
        if (fullText && arguments != null && !arguments.isEmpty()) {
            val iterator = arguments.iterator()
            while (iterator.hasNext()) {
                if (!TextMatcher.matches(iterator.next().value)) {
                    fullText = false
                    break
                }
            }
        }
        if (fullText) {
            // Only the first three arguments are used, and missing ones are passed as "".
            product = factory.countQuery(keyword, getArgument(0, arguments), getArgument(1, arguments), getArgument(2, arguments), includeEmbeds, apiMode, sort, forceFresh, limit)
        } else {
            // The LIKE query is built from a fixed count(*) prefix over Posts hashes, with the
            // filters appended by the factory.
            product = PostQueryFactory.buildLikeQuery(
                factory, "select count(*) from (select hash from Posts where 1=1", keyword, getArgument(0, arguments), getArgument(1, arguments), getArgument(2, arguments), useFullText, includeEmbeds, apiMode, sort, forceFresh, 0, 0, limit, 0xc00,
            )
        }
        val service = this.config
        val sql = product.first as String
        // The SQL text is taken from the pair's first element, while the whole pair is also handed
        // to Query.
        val result = DbRunner.execute(service.database, true, false, Query(sql, product, service, 3))
        return result as Int
    }

    override suspend fun update(): Result<String> {
        // Always succeeds, returning a freshly generated id each call.
        return Result.success(idGenerator.generate())
    }
}
