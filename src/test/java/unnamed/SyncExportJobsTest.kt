/*
 * Runs the whole app under Robolectric against an ApiServer whose URL is written into the
 * preferences before any activity starts. Tests seed the server's posts or bookmarks maps, open
 * screens through ScreenDriver and run the sync work through WorkManager. They then read results
 * from the Posts or LinkdingBookmarks table through PostDao, from WorkManager's own database, or
 * from the exported file. Both until and ScreenDriver poll the main looper, since sync and export
 * finish on other threads.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.WorkState
import com.fibelatti.pinboard.core.persistence.database.AppDatabase
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import server.ApiServer

/** Sync and export from the start, logged in to the API stand-in: the work manager's sync work, and the export to a picked file. */
@RunWith(RobolectricTestRunner::class)
class SyncExportJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer(0, "user:TOKEN", "TOKEN").start()
    private val preferences = app.getSharedPreferences("user_preferences", 0)
    /**
     * The generated component hands out the database and repositories the screens show, so a row
     * added through it here later appears on screen.
     */
    private val component = (app as ComponentManager).generatedComponent() as AppComponent
    private val work = WorkManager.getInstance(app)

    init {
        // This runs in the constructor, before any test body builds a ScreenDriver, so the app's
        // first request already goes to this server.
        preferences.edit().putString(DatabaseImpl.PINBOARD_API_BASE_URL, server.pinboardUrl()).apply()
    }

    @After
    fun stop() = server.stop()

    /**
     * Builds one post with the server's field names; its hash, h followed by the index, is also
     * the id the offline copies below are saved under.
     */
    private fun post(index: Int, title: String, time: String) = mapOf("href" to "https://example.com/$index", "description" to title,
        "extended" to "About $index", "hash" to "h$index", "time" to time, "shared" to "yes", "toread" to "no", "tags" to "t$index")

    private fun count() = PostDao(component.databaseProvider.get() as AppDatabase).count("select count(*) from Posts", emptyList<Any>())

    @Suppress("DEPRECATION")
    private fun online(online: Boolean) = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        if (online) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null,
    )

    /**
     * Storing the token before the activity starts makes the app start logged in.
     */
    private fun loggedIn(): ScreenDriver {
        preferences.edit().putString("PINBOARD_AUTH_TOKEN", "user:TOKEN").apply()
        return ScreenDriver()
    }

    /**
     * Checks the condition first, then lets main-looper work run and sleeps 20 ms, for up to 250
     * rounds (about five seconds plus the looper's own time) before failing with the message.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(250) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        throw AssertionError(what)
    }

    @Test
    fun loginSchedulesTheSyncWhoseRunDownloadsEveryBookmarkInChunks() {
        // 12 here must come back as the periodic work's interval in milliseconds: 12 × 3,600,000 =
        // 43,200,000, checked below.
        preferences.edit().putLong("PERIODIC_SYNC", 12L).apply()
        server.posts["https://example.com/0"] = post(0, "First", "2025-01-01T00:00:00Z")
        // A bookmark added while offline stays only on the device until the pending sync after
        // login sends it, tags included.
        online(false)
        runBlocking { (component.appDatabaseHolder.get() as PostRepository).add(Post("https://kept.example/", "Kept offline", "", "", "", "", "", "",
            false, false, BookmarkDao.tags("later"), null, null, null, null, null, null)).getOrThrow() }
        online(true)
        val screen = ScreenDriver()
        screen.type("API token", "user:TOKEN")
        screen.tap("Log in")
        screen.waitFor("First", "Kept offline")
        until("the pending sync") { work.getStatesForUniqueWork("PendingSyncWork") == listOf(WorkState.SUCCEEDED) }
        assertEquals("later", server.posts["https://kept.example/"]!!["tags"])
        assertEquals(listOf(WorkState.ENQUEUED), work.getStatesForUniqueWork("SyncBookmarksWork"))
        SQLiteDatabase.openDatabase(app.getDatabasePath("androidx.work.workdb").path, null, 0).use { db ->
            db.rawQuery("SELECT interval_duration FROM workspec JOIN workname ON id=work_spec_id WHERE name='SyncBookmarksWork'", null).use {
                assertTrue(it.moveToFirst())
                assertEquals(12 * 3600_000L, it.getLong(0))
            }
        }

        // More than the first request of a download holds (1000), and a bookmark changed since the last update.
        for (i in 1..1000) server.posts["https://example.com/$i"] = post(i, "Post $i", "2024-01-01T%02d:%02d:00Z".format(i / 60, i % 60))
        server.posts["https://example.com/0"] = post(0, "First, edited", "2025-01-01T00:00:00Z")
        // The offline copy of a bookmark no longer on the device goes, with its file; the others stay.
        val copies = component.exportDaoProvider.get() as ExportRepository
        // Saves offline copies for h0, which the server still holds, and for gone, which no post
        // has.
        runBlocking { for (id in listOf("h0", "gone")) copies.save(BookmarkSource.PINBOARD, id, "https://example.com/$id", id, "<p>$id</p>", false) }
        assertEquals(listOf(BackgroundWorker.Result.success()), work.runPeriodicWork("SyncBookmarksWork"))
        // The server now holds posts 0 to 1000 (1001) plus the one sent after login, 1002 in all,
        // and the sync must leave exactly that many rows.
        assertEquals(1002, count())
        // The copy whose bookmark still exists keeps its file; the copy for gone loses both its
        // file and its row.
        assertEquals(listOf(true, false), listOf("h0", "gone").map { File(app.filesDir, "OFFLINE_COPIES/PINBOARD-$it.html").exists() })
        assertEquals(null, runBlocking { copies.getOfflineCopy("PINBOARD", "gone") })
        screen.tapLast("All")
        screen.waitFor("First, edited", "Post 1000", "Post 999", "Kept offline")
        // The edited title must replace the old one, not add a second entry.
        assertTrue(!screen.texts().contains("First"))
    }

    @Test
    fun aLinkdingSyncDownloadsTheBookmarksInChunksOf10000() {
        fun bookmark(id: Int) = mapOf("id" to id, "url" to "https://example.com/$id", "title" to "Bookmark $id", "description" to "",
            "notes" to "", "website_title" to null, "website_description" to null, "is_archived" to false, "unread" to false,
            "shared" to false, "tag_names" to emptyList<String>(), "date_added" to "2024-01-01T00:00:00Z", "date_modified" to "2024-01-01T00:00:00Z")
        // 10001 bookmarks is one more than a chunk of 10000, so the first download already needs a
        // second request.
        for (id in 1..10001) server.bookmarks[id] = bookmark(id)
        preferences.edit().putString(DatabaseImpl.LINKDING_INSTANCE_URL, server.linkdingUrl()).putString("LINKDING_AUTH_TOKEN", "TOKEN").apply()
        ScreenDriver().waitFor("Bookmark 1")
        // This one is added after the first load, so the periodic run must fetch across chunks
        // again to reach 10002 rows.
        server.bookmarks[10002] = bookmark(10002)
        assertEquals(listOf(BackgroundWorker.Result.success()), work.runPeriodicWork("SyncBookmarksWork"))
        assertEquals(10002, PostDao(component.databaseProvider.get() as AppDatabase).count("select count(*) from LinkdingBookmarks", emptyList<Any>()))
    }

    @Test
    fun aSyncWhileTheServerFailsKeepsTheBookmarks() {
        server.posts["https://example.com/1"] = post(1, "Post 1", "2024-01-01T00:00:00Z")
        server.posts["https://example.com/2"] = post(2, "Post 2", "2024-01-02T00:00:00Z")
        val screen = loggedIn()
        screen.waitFor("Post 1", "Post 2")
        val lastUpdate = preferences.getString("LAST_UPDATE", null)
        // With the server's failure code set to 500, the run still yields one result, the two rows
        // stay and LAST_UPDATE keeps its value.
        server.failure = 500
        assertEquals(1, work.runPeriodicWork("SyncBookmarksWork").size)
        assertEquals(2, count())
        assertEquals(lastUpdate, preferences.getString("LAST_UPDATE", null))
        screen.tapLast("All")
        screen.waitFor("Post 1", "Post 2")
    }

    /**
     * Maps the picked document to a file in the cache directory so the app's writes land there,
     * hands the pick back and waits for the success toast before reading the file.
     */
    private fun export(screen: ScreenDriver): String {
        screen.tap("Export bookmarks")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_CREATE_DOCUMENT, "text/html"), listOf(picker.action, picker.type))
        val file = File(app.cacheDir, "bookmarks.html")
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/bookmarks.html")
        shadowOf(app.contentResolver).registerOutputStream(picked, FileOutputStream(file))
        shadowOf(screen.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        until("the export's report") { ShadowToast.getTextOfLatestToast() == "Bookmarks exported" }
        return file.readText()
    }

    @Test
    fun exportWritesTheBookmarksToThePickedFile() {
        server.posts["https://example.com/1"] = post(1, "Post 1", "2024-01-01T00:00:00Z")
        // The angle brackets must come out escaped, and toread yes must become TOREAD="1".
        server.posts["https://example.com/2"] = post(2, "Post <2>", "2024-01-02T00:00:00Z") + ("toread" to "yes")
        val screen = loggedIn()
        screen.waitFor("Post 1", "Post <2>")
        val html = export(screen)
        assertTrue(html, html.startsWith("<!DOCTYPE NETSCAPE-Bookmark-file-1>\n<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"><title>Bookmarks</title></head><body><h1>Bookmarks</h1><dl>"))
        // Post 2, dated a day later, is expected before post 1.
        assertTrue(html, html.contains("<dt><a HREF=\"https://example.com/2\" PRIVATE=\"0\" TOREAD=\"1\" TAGS=\"t2\">Post &lt;2&gt;</a></dt><dd>About 2</dd>" +
            "<dt><a HREF=\"https://example.com/1\" PRIVATE=\"0\" TOREAD=\"0\" TAGS=\"t1\">Post 1</a></dt><dd>About 1</dd></dl>"))
        assertEquals(count(), Regex("<dt>").findAll(html).count())
    }

    @Test
    fun exportWithNoBookmarksWritesAnEmptyList() {
        val screen = ScreenDriver()
        // Review mode with OK opens the app with no bookmarks, so the exported list is empty but
        // still closed.
        screen.tap("Review mode")
        screen.tap("OK")
        screen.waitFor("No bookmarks")
        assertTrue(export(screen).endsWith("<h1>Bookmarks</h1><dl></dl></body></html>"))
    }
}
