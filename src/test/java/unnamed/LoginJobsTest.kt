/*
 * Checks the login screens and the accounts switcher against a local API server that each test
 * gets fresh. JUnit makes a new instance per test, so the fields and init start a server, point
 * the app's Pinboard base URL at it and seed one Pinboard and one Linkding bookmark before any
 * ScreenDriver opens. Tests type tokens and URLs, then check the screen, the stored preferences
 * and the row counts that count reads from the app's database. stop releases the server after each
 * test.
 */
package unnamed

import android.security.IKeyChainAliasCallback
import com.fibelatti.pinboard.R
import com.fibelatti.pinboard.core.persistence.database.AppDatabase
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** Log in from the start (Pinboard, Linkding, review mode) and the accounts switcher, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Login succeeds with user:TOKEN for Pinboard and TOKEN for Linkding; the first test later
     * swaps in one that takes user:OTHER.
     */
    private val server = ApiServer(0, "user:TOKEN", "TOKEN").start()
    private val preferences = app.getSharedPreferences("user_preferences", 0)
    private val component = (app as ComponentManager).generatedComponent() as AppComponent
    /**
     * Builds a count query on the app's database; the table name goes into the SQL text, since
     * placeholders cannot carry table names.
     */
    private fun count(table: String) = PostDao(component.databaseProvider.get() as AppDatabase).count("select count(*) from $table", emptyList<Any>())

    init {
        // Written before any screen starts, so the app's Pinboard calls go to this server.
        preferences.edit().putString(DatabaseImpl.PINBOARD_API_BASE_URL, server.pinboardUrl()).apply()
        // Added through the server's own HTTP API, so it exists there as a regular post.
        addPinboard("https://kotlinlang.org/", "Kotlin", "lang jvm")
        // Seeded straight into the server's map with id 1, the only Linkding bookmark.
        server.bookmarks[1] = mapOf("id" to 1, "url" to "https://linkding.link/", "title" to "Linkding docs", "description" to "", "notes" to "",
            "website_title" to null, "website_description" to null, "is_archived" to false, "unread" to false, "shared" to false,
            "tag_names" to listOf("selfhosted"), "date_added" to "2024-01-02T00:00:00Z", "date_modified" to "2024-01-02T00:00:00Z")
    }

    @After
    fun stop() = server.stop()

    private fun addPinboard(url: String, title: String, tags: String) {
        // Form-encodes each value: lang jvm becomes lang+jvm.
        fun e(text: String) = URLEncoder.encode(text, "UTF-8")
        // readText sends the GET and reads the reply, which is ignored.
        URL("${server.pinboardUrl()}posts/add?auth_token=user:TOKEN&url=${e(url)}&description=${e(title)}&tags=${e(tags)}").readText()
    }

    @Test
    fun pinboardTokenIsCheckedAndOpensTheAccountsBookmarks() {
        val screen = ScreenDriver()
        screen.type("API token", "user:WRONG")
        screen.tap("Log in")
        // The error text is read from the app's resources, so the check follows its wording. Log
        // in stays for another try, and no token is stored.
        screen.waitFor(app.getString(R.string.auth_token_error), "Log in")
        assertEquals(null, preferences.getString("PINBOARD_AUTH_TOKEN", null))

        screen.type("API token", "user:TOKEN")
        screen.tap("Log in")
        screen.waitFor("Kotlin", "https://kotlinlang.org/", "lang", "jvm")
        assertEquals("user:TOKEN", preferences.getString("PINBOARD_AUTH_TOKEN", null))

        // A token that the service refuses later (it now takes another one) leads back to the login.
        server.stop()
        // Reuses the first server's port, so the stored base URL still reaches it, but only
        // user:OTHER now passes for Pinboard, and the Refresh with user:TOKEN is refused.
        val other = ApiServer(URL(server.pinboardUrl()).port, "user:OTHER", "TOKEN").start()
        screen.tap("Refresh")
        screen.waitFor("API token", "Log in")
        // Stopped here, since @After stops only the first server.
        other.stop()
    }

    @Test
    fun reviewModeListsLocalBookmarksOnly() {
        // The local bookmark is added through PostRepository2 before the screen opens, so review
        // mode has something to list.
        runBlocking {
            (component.featureFlagsHolder.get() as PostRepository2).add(
                Post("https://local.example/", "Kept here", "", "", "", "", "", "", false, false, BookmarkDao.tags("mine"), null, null, null, null, null, null),
            ).getOrThrow()
        }
        val screen = ScreenDriver()
        screen.tap("Review mode") // the dialog first: dismissed, the login form stays
        screen.waitFor("App Review Mode")
        screen.tap("Cancel")
        assertFalse(screen.waitFor("Review mode").contains("App Review Mode"))
        // Cancel closes the dialog without choosing a mode: appMode stays null.
        assertEquals(null, (component.clockProvider.get() as AppConfig).appMode.value)
        screen.tap("Review mode")
        screen.tap("OK")
        screen.waitFor("Kept here", "https://local.example/")
        // Kotlin, the server's bookmark from init, must not show.
        assertFalse(screen.texts().contains("Kotlin"))
        assertEquals(BookmarkSource.NO_API, (component.clockProvider.get() as AppConfig).appMode.value)
    }

    @Test
    fun linkdingLoginBlamesTheUrlOrTheTokenAndKeepsTheCertificateAlias() {
        val screen = ScreenDriver()
        screen.tap("Use a Linkding instance")
        screen.waitFor("Instance URL")
        screen.tap("Log in") // no URL: the app's error dialog, and the form is free again
        screen.tap("OK")
        assertFalse(screen.waitFor("Log in").contains("OK"))
        // Binds a free port and closes it at once, so the URL points where nothing listens and the
        // app reports an unreachable instance.
        val closedPort = ServerSocket(0).use { it.localPort }
        screen.type("Instance URL", "http://127.0.0.1:$closedPort")
        screen.type("API token", "TOKEN")
        screen.tap("Log in")
        screen.waitFor(app.getString(R.string.auth_linkding_unreachable_instance_url))

        screen.type("Instance URL", server.linkdingUrl())
        screen.type("API token", "WRONG")
        screen.tap("Log in")
        // With the right URL but a wrong token, the message blames the token instead.
        screen.waitFor(app.getString(R.string.auth_token_error))

        // The certificate chooser is KeyChain's activity: answer it as it would.
        screen.tap("Choose a client certificate")
        // Robolectric records the started intent instead of running KeyChain's chooser.
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals("com.android.keychain.CHOOSER", chooser.action)
        // The reply binder sits under the response extra; calling alias on it answers as the
        // chooser would, with my-cert.
        IKeyChainAliasCallback.Stub.asInterface(chooser.extras!!.getBinder("response")).alias("my-cert")
        screen.waitFor("my-cert", "Clear the client certificate")
        assertEquals("my-cert", preferences.getString("LINKDING_CLIENT_CERT_ALIAS", null))
        screen.tap("Clear the client certificate")
        screen.waitFor("Choose a client certificate")
        assertEquals(null, preferences.getString("LINKDING_CLIENT_CERT_ALIAS", null))

        // A trailing slash is typed, yet the stored instance URL below equals linkdingUrl()
        // without it.
        screen.type("Instance URL", server.linkdingUrl() + "/")
        screen.type("API token", "TOKEN")
        screen.tap("Log in")
        screen.waitFor("Linkding docs", "https://linkding.link/")
        assertEquals("TOKEN", preferences.getString("LINKDING_AUTH_TOKEN", null))
        assertEquals(server.linkdingUrl(), preferences.getString(DatabaseImpl.LINKDING_INSTANCE_URL, null))
    }

    @Test
    fun secondAccountIsAddedSwitchedToAndLoggedOutOf() {
        // A stored Pinboard token makes the app start logged in, on the Kotlin bookmark.
        preferences.edit().putString("PINBOARD_AUTH_TOKEN", "user:TOKEN").apply()
        val screen = ScreenDriver()
        screen.waitFor("Kotlin")
        screen.tap("Accounts")
        screen.tap("Add a Linkding account")
        screen.type("Instance URL", server.linkdingUrl())
        screen.type("API token", "TOKEN")
        screen.tap("Log in")
        screen.waitFor("Linkding docs")
        assertFalse(screen.texts().contains("Kotlin"))

        screen.tap("Accounts")
        screen.waitFor("user", server.linkdingUrl())
        // Both rows offer Switch to it; the first match is Pinboard's.
        screen.tap("Switch to it") // Pinboard's row comes first
        screen.waitFor("Kotlin")
        // Switching back fills Posts from the server again.
        assertTrue(count("Posts") > 0)

        screen.tap("Accounts")
        screen.tap("Log out") // Pinboard's: the app goes on with Linkding
        screen.waitFor("Linkding docs")
        // orEmpty treats a missing token and an empty one alike; Posts is cleared with the logout.
        assertEquals("", preferences.getString("PINBOARD_AUTH_TOKEN", null).orEmpty())
        assertEquals(0, count("Posts"))

        screen.tap("Accounts")
        screen.tap("Log out")
        screen.waitFor("API token", "Log in")
        // The last logout empties the Linkding table too and returns to the login form.
        assertEquals(0, count("LinkdingBookmarks"))
    }
}
