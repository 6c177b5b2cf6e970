package unnamed

import com.fibelatti.pinboard.R
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ApiServer

/** Log in from the start: a Pinboard token is checked with the API stand-in, a wrong one stays on the login screen with the app's error. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer(0, "user:TOKEN", "TOKEN").start()

    @After
    fun stop() = server.stop()

    private fun addOnServer(url: String, title: String, tags: String) {
        fun e(text: String) = URLEncoder.encode(text, "UTF-8")
        URL("${server.pinboardUrl()}posts/add?auth_token=user:TOKEN&url=${e(url)}&description=${e(title)}&tags=${e(tags)}").readText()
    }

    @Test
    fun pinboardTokenIsCheckedAndOpensTheAccountsBookmarks() {
        addOnServer("https://kotlinlang.org/", "Kotlin", "lang jvm")
        app.getSharedPreferences("user_preferences", 0).edit().putString(DatabaseImpl.PINBOARD_API_BASE_URL, server.pinboardUrl()).apply()
        val screen = ScreenDriver()
        screen.waitFor("Pinboard", "API token", "Log in")

        screen.type("API token", "user:WRONG")
        screen.tap("Log in")
        screen.waitFor(app.getString(R.string.auth_token_error), "Log in")

        screen.type("API token", "user:TOKEN")
        screen.tap("Log in")
        screen.waitFor("Kotlin", "https://kotlinlang.org/", "lang")
        assertEquals("user:TOKEN", PreferencesStore(app.getSharedPreferences("user_preferences", 0)).pinboardToken)
    }
}
