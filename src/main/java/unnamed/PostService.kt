package unnamed

import com.fibelatti.pinboard.core.persistence.database.AppDatabase

/**
 * The Pinboard bookmarks kept on the device (table Posts); BookmarkStore implements it.
 */
interface PostService {
    val database: AppDatabase

    suspend fun findBookmark(href: String): SummaryInfo?

    suspend fun saveBookmarks(posts: List<SummaryInfo>)

    suspend fun deleteBookmark(href: String)

    /** Drops the row of this URL only while it still waits to be sent. */
    suspend fun deletePendingSyncBookmark(href: String)

    /** The tags of every bookmark, one space-separated row per bookmark that has any. */
    suspend fun getAllBookmarks(): List<String>

    suspend fun getPendingSyncBookmarks(): List<SummaryInfo>

    suspend fun deleteAllBookmarks()

    /** Drops the rows with no change waiting to be sent (before the service's are saved again). */
    suspend fun deleteAllSyncedBookmarks()
}

// The review-mode repository under the names that ViewActionCoroutine gives it.
val PostRepository2.dao: PostService get() = config
val PostRepository2.mapper: PostMapper get() = logger
suspend fun PostService.upsert(posts: List<SummaryInfo>) = saveBookmarks(posts)
suspend fun PostService.find(href: String): SummaryInfo? = findBookmark(href)
fun PostMapper.toModel(row: SummaryInfo): Post = toPost(row)
