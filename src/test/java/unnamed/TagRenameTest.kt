/*
 * Checks SyncRepository.renameTag on bookmarks that both the ApiServer and the device's PostDao
 * hold. Each bookmark is first created through the API and then saved locally, so both sides start
 * out equal.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tag rename changes every bookmark that had the tag, and only those. */
@RunWith(RobolectricTestRunner::class)
class TagRenameTest {

    /**
     * Creates the bookmark on the server and returns what the API gives back, which the tests then
     * store on the device.
     */
    private suspend fun ServiceFixture.bookmark(url: String, tags: String) = linkding().createBookmark(
        LinkdingBookmarkEntity("", url, url, "", null, null, null, null, false, false, true, tags, "", "", null),
    )

    @Test
    fun renameChangesEveryBookmarkWithTheTagOnTheServerAndOnTheDevice() = runBlocking {
        ServiceFixture().use { f ->
            val dao = PostDao(f.database)
            // ktor starts with kt but must stay unchanged, because only whole tags match.
            dao.saveBookmarks(listOf(f.bookmark("https://a.com", "kt android"), f.bookmark("https://b.com", "kt"), f.bookmark("https://c.com", "ktor")))

            val tags = SyncRepository(f.linkding(), dao, f.network).renameTag("kt", "kotlin").getOrThrow()

            assertEquals("kotlin android", dao.findBookmark("", "https://a.com")!!.tagNames)
            assertEquals("kotlin", dao.findBookmark("", "https://b.com")!!.tagNames)
            assertEquals("ktor", dao.findBookmark("", "https://c.com")!!.tagNames)
            assertTrue(f.server.bookmarks.values.none { "kt" in it["tag_names"] as List<*> })
            // Two bookmarks now carry kotlin, so the returned tags must count it twice.
            assertTrue(Tag("kotlin", 2) in tags)
        }
    }

    @Test
    fun renameOfflineKeepsTheChangesToSend() = runBlocking {
        ServiceFixture().use { f ->
            val dao = PostDao(f.database)
            dao.saveBookmarks(listOf(f.bookmark("https://a.com", "kt")))
            f.online(false)

            SyncRepository(f.linkding(), dao, f.network).renameTag("kt", "kotlin").getOrThrow()

            val renamed = dao.findBookmark("", "https://a.com")!!
            assertEquals("kotlin", renamed.tagNames)
            // Offline, only the local row changes and is marked UPDATE for a later sync, while the
            // server keeps the old tag.
            assertEquals(SyncAction.UPDATE, renamed.pendingSync)
            assertEquals(listOf("kt"), f.server.bookmarks.values.single()["tag_names"])
        }
    }
}
