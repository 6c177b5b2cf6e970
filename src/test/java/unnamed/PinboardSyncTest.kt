/*
 * Runs PostRepository, as the app's component builds it, against ServiceFixture's server. One test
 * reads the list from the service into the database. The other saves a bookmark while offline and
 * lets PendingSyncWorker send it once back online.
 */
package unnamed

import androidx.work.Data
import androidx.work.WorkerParameters
import com.fibelatti.pinboard.features.sync.PendingSyncWorker
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pinboard bookmarks: the list comes from the service into Posts; one saved offline waits for the pending sync. */
@RunWith(RobolectricTestRunner::class)
class PinboardSyncTest {
    /** PostRepository as the DI root builds it (settings, database and network monitor of the app). */
    private fun repository() = (RuntimeEnvironment.getApplication() as ComponentManager).generatedComponent().let {
        (it as AppComponent).appDatabaseHolder.get() as PostRepository
    }

    @Test
    fun listIsFetchedFromTheServiceAndKeptInPosts() = runBlocking {
        ServiceFixture().use { f ->
            f.server.posts["https://a.com"] = mapOf(
                "href" to "https://a.com", "description" to "A", "extended" to "", "hash" to "h1", "time" to "2024-01-02T00:00:00Z",
                "shared" to "no", "toread" to "yes", "tags" to "kotlin android",
            )
            f.online(true)
            // getAllPosts emits a result that is not yet up to date, then an up-to-date one after
            // the service's list, so both emissions are collected.
            val pages = repository().getAllPosts(DateUpdatedAscOrder.INSTANCE, "", null, true, false, false,
                BackgroundContext, false, false, 100, 100, 0, true).toList().map { it.getOrThrow() }

            assertEquals(listOf(false, true), pages.map { it.upToDate })
            val post = pages.last().posts.single()
            // The service's hash h1 becomes the post id.
            assertEquals(listOf("https://a.com", "A", "h1"), listOf(post.url, post.title, post.id))
            // shared no maps to isPrivate and toread yes to readLater.
            assertEquals(listOf(true, true), listOf(post.isPrivate, post.readLater))
            // The stored row keeps the tags as the service sent them, space separated.
            assertEquals("kotlin android", repository().postService.findBookmark("https://a.com")!!.tags)
        }
    }

    @Test
    fun postSavedOfflineIsSentByThePendingSync() = runBlocking {
        ServiceFixture().use { f ->
            val repository = repository()
            f.online(false)
            val post = Post("https://b.com", "B", "", "", "", "", "", "", false, false, BookmarkDao.tags("java lang/jvm"),
                null, null, null, null, null, null)
            repository.add(post).getOrThrow()
            // Offline, add stores the post with a pending ADD and sends nothing.
            assertEquals(SyncAction.ADD, repository.getPendingSyncPosts().getOrThrow().single().pendingSync)
            assertTrue(f.server.posts.isEmpty())

            f.online(true)
            // The worker gets the same repository, so it sees the pending post.
            val worker = PendingSyncWorker(f.context, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptySet(), 0), repository)
            assertEquals(BackgroundWorker.Result.success(), worker.startWork())
            assertTrue(repository.getPendingSyncPosts().getOrThrow().isEmpty())
            // The tag with a slash, lang/jvm, reaches the server unchanged.
            assertEquals("java lang/jvm", f.server.posts["https://b.com"]!!["tags"])
        }
    }
}
