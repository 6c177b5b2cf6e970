/*
 * Drives the bookmark repository against the fixture's Linkding service and local database. Saves
 * made offline stay as pending rows until PendingSyncWorker sends them, and the list query filters
 * rows by text, tags, visibility and unread state. getAllPosts emits the local page, then a
 * reloaded one when the last download is old or a refresh is asked for. Tag search suggests by
 * prefix. The fixed dates object makes every generated date the same.
 */
package unnamed

import androidx.work.Data
import androidx.work.WorkerParameters
import com.fibelatti.pinboard.features.sync.PendingSyncWorker
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Linkding bookmarks: saved offline they wait for the pending sync; the list query applies the filters. */
@RunWith(RobolectricTestRunner::class)
class LinkdingSyncTest {
    private val dates = object : IdGenerator {
        override fun generate() = "2024-01-01T00:00:00Z"
        override fun display(date: String) = date
    }

    /**
     * The repository gets the fixture's network, so f.online switches it between offline and
     * online saving, as the first test shows.
     */
    private fun ServiceFixture.repository() =
        BookmarkRepository2(linkding(), PostDao(database), BookmarkDao(dates, 1), BookmarkDao(dates, 0), dates, network)

    private fun post(url: String, tags: String, private: Boolean = false, unread: Boolean = false) = Post(
        url, "Title of $url", "", "", "", "", "", "", private, unread, BookmarkDao.tags(tags), null, null, null, null, false, null,
    )

    @Test
    fun bookmarkSavedOfflineIsQueuedAndSentByThePendingSync() = runBlocking {
        ServiceFixture().use { f ->
            val repository = f.repository()
            f.online(false)
            repository.add(post("https://a.com", "kotlin")).getOrThrow()
            // Saved again offline: the same row, its tags whole.
            repository.add(post("https://a.com", "kotlin lang/jvm")).getOrThrow()
            assertEquals(SyncAction.ADD, repository.getPendingSyncPosts().getOrThrow().single().pendingSync)
            assertTrue(f.server.bookmarks.isEmpty())

            f.online(true)
            val worker = PendingSyncWorker(f.context, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptySet(), 0), repository)

            // Run directly with the repository, the worker sends the pending row and succeeds;
            // after that nothing is pending and the server holds that single bookmark.
            assertEquals(BackgroundWorker.Result.success(), worker.startWork())
            assertTrue(repository.getPendingSyncPosts().getOrThrow().isEmpty())
            assertEquals(listOf("kotlin", "lang/jvm"), f.server.bookmarks.values.single()["tag_names"])
            assertEquals("https://a.com", repository.getPost("", "https://a.com").getOrThrow().url)
        }
    }

    @Test
    fun listQueryFiltersByCategoryTextAndTags() = runBlocking {
        ServiceFixture().use { f ->
            val repository = f.repository()
            f.online(false)
            repository.add(post("https://a.com/kotlin", "kotlin android")).getOrThrow()
            repository.add(post("https://b.com/java", "java android", private = true, unread = true)).getOrThrow()
            repository.add(post("https://c.com/notes", "")).getOrThrow()
            fun urls(text: String = "", tags: String = "", all: Boolean = true, untagged: Boolean = false,
                     visibility: Column = BackgroundContext, unread: Boolean = false) = runBlocking {
                repository.getAllPosts(DateUpdatedAscOrder.INSTANCE, text, BookmarkDao.tags(tags), all, false, untagged,
                    visibility, unread, false, 100, 100, 0, false).first().getOrThrow().posts.map { it.url }.sorted()
            }

            assertEquals(listOf("https://b.com/java"), urls(visibility = PrivateVisibility))
            assertEquals(listOf("https://b.com/java"), urls(unread = true))
            assertEquals(listOf("https://c.com/notes"), urls(untagged = true))
            assertEquals(listOf("https://a.com/kotlin"), urls(text = "kotlin"))
            assertEquals(listOf("https://a.com/kotlin"), urls(tags = "kotlin android"))
            // With all false any listed tag matches, so both the kotlin and the java rows appear;
            // with all true, as above, every tag must be present.
            assertEquals(listOf("https://a.com/kotlin", "https://b.com/java"), urls(tags = "kotlin java", all = false))
        }
    }
    @Test
    fun listReloadsFromTheServerWhenTheLastDownloadIsOldOrWhenAskedFor() = runBlocking {
        ServiceFixture().use { f ->
            val repository = f.repository()
            fun onServer(url: String) = runBlocking {
                // Creating the bookmark straight on the service leaves the local database unaware
                // of it until the repository downloads again.
                f.linkding().createBookmark(LinkdingBookmarkEntity("", url, url, "", null, null, null, null, false, false, true, "", "", "", null))
            }
            fun pages(refresh: Boolean) = runBlocking {
                repository.getAllPosts(DateUpdatedAscOrder.INSTANCE, "", null, true, false, false, BackgroundContext, false, false,
                    100, 100, 0, refresh).toList().map { page -> page.getOrThrow().posts.map { it.url }.sorted() }
            }
            onServer("https://a.com")
            // The first read emits the empty local page and then the downloaded one; the second
            // read, soon after, emits only the local page, so b is not fetched until a refresh.
            assertEquals(listOf(emptyList(), listOf("https://a.com")), pages(false))
            onServer("https://b.com")
            assertEquals(listOf(listOf("https://a.com")), pages(false))
            assertEquals(listOf("https://a.com", "https://b.com"), pages(true).last())

            onServer("https://c.com")
            // Moving the last download 150 seconds back makes it old enough that an unforced read
            // reloads and finds all three bookmarks.
            repository.lastSnapshotTime = InstantValue(java.time.Instant.now().minusSeconds(150))
            assertEquals(3, pages(false).last().size)
        }
    }

    @Test
    fun tagSuggestionsStartWithTheTextAndLeaveOutTheChosenOnes() = runBlocking {
        ServiceFixture().use { f ->
            val repository = f.repository()
            f.online(false)
            repository.add(post("https://a.com", "kotlin android")).getOrThrow()
            repository.add(post("https://b.com", "java android")).getOrThrow()
            repository.add(post("https://c.com", "angular")).getOrThrow()
            // The prefix an matches android and angular, but android is left out because it is
            // already chosen.
            assertEquals(listOf("angular"), repository.searchExistingPostTag("an", listOf(Tag("android"))).getOrThrow())
            assertEquals(listOf("android", "angular", "java", "kotlin"), repository.searchExistingPostTag("", emptyList()).getOrThrow())
        }
    }
}
