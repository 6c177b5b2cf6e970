package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The bookmarks of the app mode in force: each call goes to the repository of Pinboard
 * (PostRepository), of Linkding (BookmarkRepository2) or of review mode (PostRepository2).
 */
class SuspendingDelegate(
    @JvmField val pinboard: Provider,
    @JvmField val linkding: Provider,
    @JvmField val noApi: Provider,
    @JvmField val appConfig: AppConfig,
) : PostsApi {

    private fun current(): PostsApi = of(appConfig.appMode.value)

    /** The repository of the given app mode. */
    fun of(mode: BookmarkSource?): PostsApi = when (mode) {
        BookmarkSource.PINBOARD -> pinboard.get()
        BookmarkSource.LINKDING -> linkding.get()
        else -> noApi.get()
    } as PostsApi

    override suspend fun update() = current().update()

    override suspend fun add(post: Post) = current().add(post)

    override suspend fun delete(post: Post) = current().delete(post)

    override suspend fun archive(post: Post) = current().archive(post)

    override suspend fun unarchive(post: Post) = current().unarchive(post)

    override fun getAllPosts(
        sortType: SortType, searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean,
        untaggedOnly: Boolean, postVisibility: Column, readLaterOnly: Boolean, archivedOnly: Boolean, countLimit: Int,
        pageLimit: Int, pageOffset: Int, forceRefresh: Boolean,
    ): Flow<Result<PostListResult>> = current().getAllPosts(
        sortType, searchTerm, tags, matchAll, exactMatch, untaggedOnly, postVisibility, readLaterOnly, archivedOnly,
        countLimit, pageLimit, pageOffset, forceRefresh,
    )

    override suspend fun getQueryResultSize(searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean) =
        current().getQueryResultSize(searchTerm, tags, matchAll, exactMatch)

    override suspend fun getPost(id: String, url: String) = current().getPost(id, url)

    override suspend fun searchExistingPostTag(tag: String, currentTags: List<Argument>) =
        current().searchExistingPostTag(tag, currentTags)

    override suspend fun getPendingSyncPosts() = current().getPendingSyncPosts()

    override suspend fun clearCache() = current().clearCache()

    /** Saves the post with these tags in place of its own (its other fields kept). */
    @JvmName("saveTags")
    suspend fun saveTags(post: Post?, tags: List<Any?>?): Result<Post> =
        current().add(Post.`copy$default`(requireNotNull(post), null, null, null, null, null, null, null, null, tags, null, 2911))
}
