package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import com.fibelatti.pinboard.features.licenses.OssLicensesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About from the main screen: feedback mails the app's address, rate and privacy policy open their links, share sends the share text, the licences list. */
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {
    @Test
    fun eachAboutActionStartsItsIntent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = PreferencesStore(activity.getSharedPreferences("user_preferences", 0))
        val settings = DatabaseImpl(store, null)
        val config = AppConfig(settings, Dispatchers.Main, MainScope())
        val reducer = NavigationReducer(settings)
        val source = ViewModelDataSource(mapOf(NavAction::class.java to reducer, LoginOutcome::class.java to reducer))
        val main = Dispatchers.Main
        val pinboard = Config(ApiService(HttpClient(), settings, false), 0)
        val none = object : Provider { override fun get() = null }
        val models = listOf(
            AppStateViewModel(main, source, config), PostListViewModel(main, source, PostsUseCase(PostsApiStub)), PostsViewModel(PostsApiStub, source),
            SettingsViewModel(PreferencesRepository(store), SyncScheduler(activity, store)), SearchViewModel(),
            TagListViewModel(main, source, SyncDelegate(none, none, none, config), store), NotesViewModel(main, source, pinboard), PopularPostsViewModel(main, source, pinboard),
            LinkdingAuthViewModel(DefaultDispatcher.INSTANCE, source, LinkdingApiClient(store, settings, HttpClient()), StringResources().apply { context = activity }, config, settings),
        )
        val view = OwnerView(activity)
        view.locals = view.locals.plus(ViewModelKeys.key.provides({ type: Any? -> models.first { (type as Class<*>).isInstance(it) } }))
        activity.setContentView(view)
        view.setContent(OfflineListScreen.mainContent)
        config.setAppMode(BookmarkSource.NO_API)
        shadowOf(Looper.getMainLooper()).idle()
        val shadow = shadowOf(activity)
        fun started(text: String): Intent {
            assertTrue(text, click(view.root, text))
            shadowOf(Looper.getMainLooper()).idle()
            return shadow.nextStartedActivity ?: Intent()
        }

        assertEquals(null, started("About").action)
        val feedback = started("Send feedback").getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto:", feedback.dataString)
        assertEquals(listOf("support@app.example"), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Current Service: NO_API"))
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", started("Rate the app").dataString)
        assertEquals("https://maker.example/privacy-policy/pinkt", started("Privacy policy").dataString)
        val share = started("Share the app").getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Take a look at this bookmarks app: https://play.google.com/store/apps/details?id=com.example.app", share.getStringExtra(Intent.EXTRA_TEXT))

        val licences = started("Open source licenses")
        assertEquals(OssLicensesActivity::class.java.name, licences.component!!.className)
        val list = shadowOf(Robolectric.buildActivity(OssLicensesActivity::class.java, licences).setup().get()).contentView as ListView
        assertEquals("Kotlin Standard Library", list.adapter.getItem(0))
    }

    private object PostsApiStub : PostsApi {
        override suspend fun update() = Result.success("")
        override suspend fun add(post: Post) = Result.success(post)
        override suspend fun delete(post: Post) = Result.success(Unit)
        override suspend fun archive(post: Post) = Result.success(post)
        override suspend fun unarchive(post: Post) = Result.success(post)
        override suspend fun getQueryResultSize(searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean) = 0
        override suspend fun getPost(id: String, url: String) = Result.failure<Post>(IllegalStateException())
        override suspend fun searchExistingPostTag(tag: String, currentTags: List<Argument>) = Result.success(emptyList<String>())
        override suspend fun getPendingSyncPosts() = Result.success(emptyList<Post>())
        override suspend fun clearCache() = Result.success(Unit)
        override fun getAllPosts(
            sortType: SortType, searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean, untaggedOnly: Boolean, postVisibility: Column,
            readLaterOnly: Boolean, archivedOnly: Boolean, countLimit: Int, pageLimit: Int, pageOffset: Int, forceRefresh: Boolean,
        ) = kotlinx.coroutines.flow.flowOf(Result.success(PostListResult(emptyList(), 0, true, false)))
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
