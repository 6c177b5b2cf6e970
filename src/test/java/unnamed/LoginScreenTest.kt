package unnamed

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the main content on a fresh install shows the login screen, whose switch to Linkding asks for the instance URL. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @Test
    fun freshInstallShowsTheLoginScreenAndSwitchesToLinkding() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = PreferencesStore(activity.getSharedPreferences("user_preferences", 0))
        val settings = DatabaseImpl(store, null)
        val auth = LinkdingAuthViewModel(
            DefaultDispatcher.INSTANCE,
            ViewModelDataSource(emptyMap()),
            LinkdingApiClient(store, settings, HttpClient()),
            StringResources().apply { context = activity },
            AppConfig(settings, Dispatchers.Default, MainScope()),
            settings,
        )
        val view = OwnerView(activity)
        view.locals = view.locals.plus(ViewModelKeys.key.provides({ _: Any? -> auth }))
        activity.setContentView(view)
        view.setContent(OfflineListScreen.mainContent)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = view.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Pinboard", "API token", "Log in", "Review mode")))

        click(view.root, "Use a Linkding instance")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, auth.uiState.value.isActive)
        assertTrue(view.screenTexts().containsAll(listOf("Linkding", "Instance URL", "Choose a client certificate")))
    }

    /** Runs the click handler of the node that shows text. */
    private fun click(node: ComposeNode, text: String): Boolean {
        if (node.nodes.any { it is ShownText && it.shownText().toString() == text }) {
            (node.nodes.first { it is ClickNode } as ClickNode).onClick.invoke()
            return true
        }
        return node.children.any { click(it, text) }
    }
}
