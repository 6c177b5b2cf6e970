package unnamed

import kotlin.coroutines.cancellation.CancellationException

class PostRepository2(
    val config: PostService,
    val logger: PostMapper,
    val idGenerator: IdGenerator,
) : PostsApi {

    companion object {
        @JvmStatic
        fun getArgument(index: Int, list: List<Argument>?): String {
            val argument = (if (list != null) list.getOrNull(index) else null)
            val text = argument?.text
            return text ?: ""
        }
    }

    override suspend fun noOp(): Any? {
        return emptyList<Any?>()
    }

    override suspend fun failWithError(request: PostRequest): Result<Any?> {
        val error = ApiException(0)
        return Result.failure(error)
    }

    override suspend fun fetchWithConfig(request: PostRequest): Result<Any?> {
        return CoroutineRunner.runBlock(FetchFunction(this, request, null, 1))
    }

    override suspend fun failNotSupported(request: PostRequest): Result<Any?> {
        return Result.failure(ApiException(0))
    }

    suspend fun loadPosts(
        connection: SortType?,
        keyword: String?,
        arguments: List<Argument>?,
        useFullText: Boolean,
        includeEmbeds: Boolean,
        apiMode: Boolean,
        sort: Column?,
        forceFresh: Boolean,
        limit: Int,
        pageNumber: Int,
        startIndex: Int,
    ): Result<Any?> {
        val block = PostsQuery(limit, startIndex, pageNumber, null, sort, this, connection, keyword, arguments, useFullText, includeEmbeds, apiMode, forceFresh)
        return CoroutineRunner.runBlock(block)
    }

    override fun postsFlow(
        connection: SortType,
        keyword: String?,
        arguments: List<Argument>?,
        useFullText: Boolean,
        includeEmbeds: Boolean,
        apiMode: Boolean,
        sort: Column?,
        forceFresh: Boolean,
        refresh: Boolean,
        limit: Int,
        pageNumber: Int,
        startIndex: Int,
        live: Boolean,
    ): FlowImpl {
        val block = PostsFlowFunction(limit, pageNumber, startIndex, null, sort, this, connection, keyword, arguments, useFullText, includeEmbeds, apiMode, forceFresh)
        return FlowImpl(block, 9)
    }

    override suspend fun queryByName(type: String?, name: String?): Result<Any?> {
        val block = SubmitFunction(this, name, null, 6)
        return CoroutineRunner.runBlock(block)
    }

    override suspend fun countPosts(keyword: String, arguments: List<Argument>?, useFullText: Boolean, includeEmbeds: Boolean): Any? {
        return try {
            (queryCount(keyword, arguments, useFullText, includeEmbeds, false, BackgroundContext, false, -1) as Number).toInt()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            0
        }
    }

    override suspend fun syncAll(): Result<Any?> {
        return CoroutineRunner.runBlock(SyncFunction(this, null, 1))
    }

    override suspend fun submitPost(keyword: String?, arguments: List<Argument>?): Result<Any?> {
        val block = S3ImportFlow(keyword, arguments, this, null, 1)
        return CoroutineRunner.runBlock(block)
    }

    override suspend fun buildSummary(request: PostRequest): Result<Any?> {
        // Values from an existing summary take precedence over the request.
        val existing = CoroutineRunner.runBlock(FetchFunction(this, request, null, 0)).getOrNull() as SummaryInfo?
        val name: String = existing?.name ?: request.name
        val description = request.description
        val link = request.link
        var uuid: String? = existing?.uuid
        if (uuid == null) {
            uuid = request.uuid
            // Only a zero-length request uuid is replaced. Whitespace is kept as given.
            if (uuid.length == 0) {
                uuid = UuidSource.next().toString()
            }
        }

        var clientId: String? = existing?.clientId
        if (clientId == null) {
            clientId = request.clientId
            if (clientId.length == 0) {
                clientId = this.idGenerator.generate()
            }
        }

        // This inverts excluded: true gives "no", while false or null gives "yes". Liked null
        // gives "no".
        val importStatus = if (request.excluded == true) "no" else "yes"
        val liked = if (request.liked == true) "yes" else "no"
        val tags = request.tags
        val tagText: String?
        if (tags != null) {
            // Tags are joined with single spaces. Null tags become "".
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
    ): Any? {
        val product: DataHolder
        val factory = PostQueryFactory
        // the full-text query is used only when the keyword and every argument can be matched
        var fullText = useFullText && TextMatcher.isSearchable(keyword)
        // A null or empty argument list leaves the full-text choice unchanged.
        if (fullText && arguments != null && !arguments.isEmpty()) {
            val iterator = arguments.iterator()
            while (iterator.hasNext()) {
                if (!TextMatcher.isSearchable(iterator.next().text)) {
                    fullText = false
                    break
                }
            }
        }
        if (fullText) {
            // Only the first three arguments are used. Missing ones are passed as "".
            product = factory.buildFullTextCountQuery(keyword, getArgument(0, arguments), getArgument(1, arguments), getArgument(2, arguments), includeEmbeds, apiMode, sort, forceFresh, limit)
        } else {
            product = factory.buildBookmarkQuery(
                "select count(*) from (select hash from Posts where 1=1", keyword, getArgument(0, arguments), getArgument(1, arguments), getArgument(2, arguments), useFullText, includeEmbeds, apiMode, sort, forceFresh, limit = limit,
            )
        }
        val service = this.config
        // The first element of the built query is expected to be the SQL text. Anything else fails
        // the cast.
        val sql = product.first as String
        val result = DatabaseRunner.execute(service.database, true, false, Query(sql, product, 3))
        return result
    }

    override suspend fun generateId(): Any? {
        return idGenerator.generate()
    }
}
