/*
 * Saves bookmark rows into a database built by RoomHelper, then reads them back through the
 * store's methods and through the list query that PostQueryFactory builds.
 */
package unnamed

import com.fibelatti.pinboard.core.persistence.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pinboard rows on the device: one saved again is updated in place and found by its new tag; synced rows go, pending ones stay. */
@RunWith(RobolectricTestRunner::class)
class BookmarkStoreTest {
    private fun row(href: String, hash: String, tags: String, pending: SyncAction? = null) =
        SummaryInfo(href, "T", null, hash, "2024-01-01T00:00:00Z", "yes", "no", tags, pending)

    private fun AppDatabase.byTag(tag: String): List<String> = useConnection(true, false) { c ->
        val query = PostQueryFactory.INSTANCE_ONE.postsQuery("", tag, "", "", false, false, BackgroundContext, false, 0, 0, 100)
        // The factory returns the SQL as first and its arguments as second; they are bound by
        // position from 1, an Int as a long and anything else as text.
        val statement = c.prepare(query.first as String)
        (query.second as List<*>).forEachIndexed { i, arg ->
            if (arg is Int) statement.bindLong(i + 1, arg.toLong()) else statement.bindText(i + 1, arg as String)
        }
        buildList { while (statement.step()) add(statement.getText(0)) }.also { statement.close() }
    }

    @Test
    fun savedAgainIsUpdatedAndSyncedRowsAreDroppedButPendingKept() = runBlocking {
        val database = RoomHelper.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "posts").build() as AppDatabase
        val store: PostService = database.bookmarkStore()
        store.saveBookmarks(listOf(row("https://a.com", "h1", "kotlin"), row("https://b.com", "h2", "java", SyncAction.ADD)))
        // Same href and hash as the first row, with only the tag changed from kotlin to android,
        // so the asserts below show an update in place rather than a second row.
        store.saveBookmarks(listOf(row("https://a.com", "h1", "android")))

        assertEquals("android", store.findBookmark("https://a.com")!!.tags)
        assertEquals(listOf("https://a.com"), database.byTag("android"))
        assertEquals(emptyList<String>(), database.byTag("kotlin"))

        store.deleteAllSyncedBookmarks()
        assertEquals(listOf(row("https://b.com", "h2", "java", SyncAction.ADD)), store.getPendingSyncBookmarks())
        // Once the synced row is gone, getAllBookmarks yields the tags of the one pending row that
        // is left.
        assertEquals(listOf("java"), store.getAllBookmarks())
        database.close()
    }
}
