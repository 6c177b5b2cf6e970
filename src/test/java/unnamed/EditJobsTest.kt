/*
 * Runs the bookmark jobs end to end from app start with ServiceFixture's server online, driving
 * the screens through ScreenDriver. Results are read from the server's posts or bookmarks maps,
 * the shadowed started activities, the clipboard, toasts and files. Two tests start local
 * HttpServers on free ports to serve the pages that are shared or copied. Waits go through
 * waitUntil, which idles the main looper between checks, because saves and syncs finish off the
 * main thread.
 */
package unnamed

import com.fibelatti.pinboard.R
import com.sun.net.httpserver.HttpServer
import android.text.format.Formatter
import java.io.File
import java.net.InetSocketAddress
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The bookmark jobs from the start, logged in to the Pinboard stand-in: add, edit, delete; quick actions; shared links; offline copies. */
@RunWith(RobolectricTestRunner::class)
class EditJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns description, extended and toread of the server's post for url, or null when the
     * server has no post there.
     */
    private fun ServiceFixture.saved(url: String) = server.posts[url]?.let { listOf(it["description"], it["extended"], it["toread"]) }

    private fun waitUntil(done: () -> Boolean) {
        // Up to 250 rounds of idling and a 20 ms sleep, about five seconds, before the test fails.
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("not done in time")
    }

    @Test
    fun addEditAndDeleteABookmark() {
        ServiceFixture().use { f ->
            f.online(true)
            val screen = ScreenDriver()
            screen.tap("Add")
            screen.type("URL", "https://kotlinlang.org/")
            screen.type("Title", "Kotlin")
            val description = "A language for the JVM, Android, the browser and native code"
            screen.type("Description", description)
            // Tapping the switch turns read later on, which the server later shows as toread yes.
            screen.tap("Read later: No")
            screen.tap("Save")
            // The URL counts 23 characters and the title Kotlin 6, so the description sent is cut
            // to 90 - 23 - 6 - 9 = 52 characters.
            screen.toast("Bookmark saved")
            // waitFor returns the screen's texts; the saved message is shown as a toast, not as a
            // text of the list.
            assertFalse("Bookmark saved" in screen.waitFor("Refresh", "Kotlin", "https://kotlinlang.org/"))
            // The description sent keeps what the 90 characters leave once the URL, title, flags and tags are counted.
            assertEquals(listOf("Kotlin", description.take(90 - 23 - 6 - 3 - 3 - 3), "yes"), f.saved("https://kotlinlang.org/"))

            screen.tap("Kotlin")
            screen.tap("Edit")
            screen.type("Title", "Kotlin lang")
            screen.tap("Navigate back")
            // Going back with unsaved changes asks for confirmation and answer returns the
            // dialog's message; answering No keeps the editor open, so Save below still applies.
            assertEquals(app.getString(R.string.alert_confirm_unsaved_changes), screen.answer(app.getString(R.string.hint_no)))
            screen.tap("Save")
            screen.waitFor("Edit", "Kotlin lang")
            // After the retitle to Kotlin lang, 11 characters, the cut shrinks to 90 - 23 - 11 - 9
            // = 47.
            assertEquals(listOf("Kotlin lang", description.take(90 - 23 - 11 - 3 - 3 - 3), "yes"), f.saved("https://kotlinlang.org/"))
            // The details' menu: open in the browser and share the bookmark, mark it as read (the action button).
            screen.tapLast("Open in browser")
            assertEquals("https://kotlinlang.org/", shadowOf(app).nextStartedActivity.dataString)
            screen.tapLast("Share")
            assertEquals("https://kotlinlang.org/", shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
            screen.tap("Mark as read")
            // The details show it read once the app has the change (an editor opened before that would close on it).
            waitUntil { "Mark as read" !in screen.texts() }
            // Marking as read flips toread on the server to no.
            assertEquals("no", f.saved("https://kotlinlang.org/")!![2])

            // Offline the change is kept as pending; the pending-sync work sends it when the network is back.
            f.online(false)
            screen.tap("Edit")
            screen.type("Title", "Kotlin offline")
            screen.tap("Save")
            screen.waitFor("Edit", "Kotlin offline")
            // While offline the server still has the previous title; the waitUntil after going
            // online passes only once the pending change is sent.
            assertEquals("Kotlin lang", f.saved("https://kotlinlang.org/")!![0])
            f.online(true)
            waitUntil { f.saved("https://kotlinlang.org/")!![0] == "Kotlin offline" }

            // tapLast targets the last match of a text that is shown more than once.
            screen.tapLast("Delete")
            screen.answer(app.getString(R.string.hint_yes))
            screen.toast("Bookmark deleted")
            waitUntil { "Kotlin offline" !in screen.texts() }
            assertEquals(null, f.saved("https://kotlinlang.org/"))
        }
    }

    @Test
    fun quickActionsOfALinkdingBookmark() {
        ServiceFixture().use { f ->
            fun bookmark(id: Int, title: String, tags: List<String>) = mapOf("id" to id, "url" to "https://$id.com/", "title" to title, "description" to "",
                "notes" to "", "website_title" to null, "website_description" to null, "is_archived" to false, "unread" to false, "shared" to false,
                "tag_names" to tags, "date_added" to "2024-01-0${id}T00:00:00Z", "date_modified" to "2024-01-0${id}T00:00:00Z")
            f.server.bookmarks[1] = bookmark(1, "Post A", listOf("kotlin"))
            f.server.bookmarks[2] = bookmark(2, "Post B", emptyList())
            // With the Pinboard token removed, the checks below read the server's Linkding
            // bookmarks, keyed by id.
            f.preferences.edit().remove("PINBOARD_AUTH_TOKEN").apply()
            f.online(true)
            val screen = ScreenDriver()
            val android = shadowOf(app)
            // The quick-options setting hides what it lists.
            screen.tap("Preferences")
            screen.tap("Customize")
            // The tap turns the Ghostarchive quick option off, which the assertion on Post A's
            // details then checks.
            screen.tap("Save to Ghostarchive: Yes")
            screen.tap("All")
            screen.tap("Post A")
            assertFalse(screen.waitFor("Copy link").contains("Save to Ghostarchive"))
            // The editor's bar archives it (its Linkding archive toggle); its details show it archived.
            screen.tap("Edit")
            // Archive in the editor's bar sets is_archived on the server, and the details then
            // offer Unarchive.
            screen.tap("Archive")
            screen.waitFor("Unarchive", "Copy link")
            assertEquals(true, f.server.bookmarks[1]!!["is_archived"])

            screen.tap("Copy link")
            assertEquals("https://1.com/", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
            screen.tapLast("Share")
            assertEquals("https://1.com/", android.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
            screen.tap("Open in browser")
            assertEquals("https://1.com/", android.nextStartedActivity.dataString)
            screen.tap("Search the Wayback Machine")
            assertEquals("https://web.archive.org/web/*/https://1.com/", android.nextStartedActivity.dataString)
            screen.tap("Save to archive.today")
            assertEquals("https://archive.today/submit/?url=https://1.com/", android.nextStartedActivity.dataString)
            // Copy tags on Post A is what Paste tags on Post B uses below, so Post B ends with
            // kotlin as its tag.
            screen.tap("Copy tags")
            screen.tap("Read later")
            screen.toast("Bookmark updated")
            screen.tap("Navigate back")
            // The update reaches the server in the background, so the check polls rather than
            // reading once.
            waitUntil { f.server.bookmarks[1]!!["unread"] == true }

            screen.tap("Post B")
            screen.tap("Paste tags")
            screen.toast("Bookmark updated")
            screen.tap("Navigate back")
            waitUntil { f.server.bookmarks[2]!!["tag_names"] == listOf("kotlin") }
            screen.tap("Post B")
            screen.tap("Archive")
            screen.toast("Bookmark updated")
            screen.waitFor("Unarchive")
            waitUntil { f.server.bookmarks[2]!!["is_archived"] == true }
        }
    }

    @Test
    fun aBookmarkWithoutURLIsNotSaved() {
        ServiceFixture().use { f ->
            f.online(true)
            val screen = ScreenDriver()
            screen.tap("Add")
            screen.type("Title", "No link")
            screen.tap("Save")
            // Without a URL the editor shows the URL error and stays open, and nothing reaches the
            // server.
            screen.waitFor(app.getString(R.string.posts_url_error), "Save")
            assertTrue(f.server.posts.isEmpty())
        }
    }

    @Test
    fun sharedLinkIsCleanedPreviewedAndSaved() {
        ServiceFixture().use { f ->
            val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            page.createContext("/") { e ->
                val html = "<html><head><title>Shared page</title><meta property=\"og:description\" content=\"About it\"></head><body>Hi</body></html>"
                e.sendResponseHeaders(200, html.length.toLong()); e.responseBody.use { it.write(html.toByteArray()) }
            }
            page.start()
            val base = "http://127.0.0.1:${page.address.port}"
            // REMOVE_UTM_PARAMETERS drops utm_source and keeps id=5; AUTO_FILL_DESCRIPTION takes
            // the title and description from the fetched page.
            f.preferences.edit().putBoolean("REMOVE_UTM_PARAMETERS", true).putBoolean("AUTO_FILL_DESCRIPTION", true).apply()
            f.online(true)
            // The URL is sent inside other text, so the editor has to pick it out.
            fun share(url: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look: $url")

            val screen = ScreenDriver(share("$base/page?utm_source=x&id=5"))
            // The shared URL shows without its utm parameter, with the page's title and
            // description already filled.
            screen.waitFor("URL", "$base/page?id=5", "Shared page", "About it")
            screen.tap("Save")
            waitUntil { screen.activity.isFinishing }
            assertEquals(listOf("Shared page", "About it", "no"), f.saved("$base/page?id=5"))
            // The next start shows the list, with the saved link.
            ScreenDriver().waitFor("Refresh", "Shared page")

            // A link bookmarked before opens in the editor as it is kept.
            f.server.posts["$base/kept"] = mapOf("href" to "$base/kept", "description" to "Kept before", "extended" to "", "hash" to "h1",
                "time" to "2024-01-02T00:00:00Z", "shared" to "yes", "toread" to "no", "tags" to "")
            // utm_medium is dropped too, so the cleaned URL matches the saved post and the editor
            // opens with its title.
            ScreenDriver(share("$base/kept?utm_medium=y")).waitFor("URL", "$base/kept", "Kept before")

            // With the background share receiver on, ShareReceiverWorker saves it (edited after saving) and nothing opens.
            f.preferences.edit().putBoolean("USE_BACKGROUND_SHARE_RECEIVER", true).putString("EDIT_AFTER_SHARING", "AFTER_SAVING").apply()
            // Reset so that the latest toast is the one from this background save.
            ShadowToast.reset()
            // With the background receiver on, the activity finishes at once and the save happens
            // in work that the test polls for.
            assertTrue(ScreenDriver(share("$base/other")).activity.isFinishing)
            waitUntil { f.saved("$base/other") != null && ShadowToast.getTextOfLatestToast() == "Bookmark saved" }
            assertEquals(listOf("Shared page", "About it", "no"), f.saved("$base/other"))
            page.stop(0)
        }
    }

    @Test
    fun offlineCopyIsSavedListedOpenedSharedAndDeleted() {
        ServiceFixture().use { f ->
            val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            page.createContext("/") { e ->
                val body = if (e.requestURI.path.endsWith(".png")) byteArrayOf(1, 2, 3) else
                    "<html><head><title>Offline page</title></head><body><article><p>${"Readable text of the page. ".repeat(20)}</p><img src=\"/pic.png\"></article></body></html>".toByteArray()
                e.sendResponseHeaders(200, body.size.toLong()); e.responseBody.use { it.write(body) }
            }
            page.start()
            val base = "http://127.0.0.1:${page.address.port}"
            f.server.posts["$base/a"] = mapOf("href" to "$base/a", "description" to "Post A", "extended" to "", "hash" to "h1",
                "time" to "2024-01-02T00:00:00Z", "shared" to "yes", "toread" to "no", "tags" to "")
            f.online(true)
            val screen = ScreenDriver()
            screen.tap("Post A")
            screen.tap("Save an offline copy")
            screen.toast("Offline copy saved")
            // The copy's file name joins PINBOARD and the post's hash h1, under OFFLINE_COPIES in
            // the app's files.
            val file = File(app.filesDir, "OFFLINE_COPIES/PINBOARD-h1.html")
            // The copy must keep the article's text and carry the image inline as Base64 data.
            assertTrue(file.readText().let { it.contains("Readable text of the page.") && it.contains("base64,AQID") })

            screen.tap("Offline copies")
            // The list row shows the file's size, formatted as Android's short file size.
            screen.waitFor("Post A", Formatter.formatShortFileSize(app, file.length()))
            screen.tapLast("Post A")
            assertTrue(screen.waitFor("$base/a", "Share").any { it.contains("Readable text of the page.") })
            screen.tapLast("Share")
            val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // Sharing the copy sends the title and the URL on two lines.
            assertEquals("Post A\n$base/a", shared.getStringExtra(Intent.EXTRA_TEXT))
            screen.tapLast("Delete")
            waitUntil { "Post A" !in screen.texts() }
            // Deleting removes the file and reports it through a toast.
            assertFalse(file.exists())
            assertEquals(app.getString(R.string.offline_copies_deleted), ShadowToast.getTextOfLatestToast())
            page.stop(0)
        }
    }
}
