package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The bookmarks of the account in use: kept on the device and, with an API, sent to and fetched
 * from the service. Pinboard (PostRepository), Linkding (BookmarkRepository2) and review mode
 * (PostRepository2) each implement it; SuspendingDelegate hands each call to the one of the
 * current app mode.
 */
interface PostsApi {
    /** The time of the last change on the service (review mode: now). */
    suspend fun update(): Result<String>

    /** Saves a new or changed bookmark; offline, it is kept to be sent by the pending sync. */
    suspend fun add(post: Post): Result<Post>

    suspend fun delete(post: Post): Result<Unit>

    suspend fun archive(post: Post): Result<Post>

    suspend fun unarchive(post: Post): Result<Post>

    /**
     * A page of the list that the filters select: with forceRefresh (or when the service changed
     * since the last fetch) the bookmarks are fetched from the service first.
     */
    fun getAllPosts(
        sortType: SortType,
        searchTerm: String,
        tags: List<Argument>?,
        matchAll: Boolean,
        exactMatch: Boolean,
        untaggedOnly: Boolean,
        postVisibility: Column,
        readLaterOnly: Boolean,
        archivedOnly: Boolean,
        countLimit: Int,
        pageLimit: Int,
        pageOffset: Int,
        forceRefresh: Boolean,
    ): Flow<Result<PostListResult>>

    suspend fun getQueryResultSize(searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean): Int

    /** The bookmark with this id or URL, on the device or else from the service. */
    suspend fun getPost(id: String, url: String): Result<Post>

    /** Tags of the saved bookmarks that start with tag, minus those already chosen. */
    suspend fun searchExistingPostTag(tag: String, currentTags: List<Argument>): Result<List<String>>

    /** The bookmarks with a change not yet sent to the service. */
    suspend fun getPendingSyncPosts(): Result<List<Post>>

    /** Drops the bookmarks kept on the device, so that the next list fetches them again. */
    suspend fun clearCache(): Result<Unit>
}
