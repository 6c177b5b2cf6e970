package unnamed

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Settings from the main screen: the preferences show; a new date format is kept across a restart and
 * changes the list's dates; a new sync interval reschedules the periodic sync work.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val post = Post("https://example.com/1", "Post 1", "", "1", "2024-03-05T07:09:00Z", "", "", "", false, false, listOf(Tag("t")), null, null, null, null, null, null)

    /** The main screen of a new activity in review mode, with one bookmark. */
    private fun start(): OwnerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = PreferencesStore(activity.getSharedPreferences("user_preferences", 0))
        val settings = DatabaseImpl(store, null)
        val config = AppConfig(settings, Dispatchers.Main, MainScope())
        val reducer = NavigationReducer(settings)
        val source = ViewModelDataSource(mapOf(NavAction::class.java to reducer, LoginOutcome::class.java to reducer))
        val posts = object : PostsApi {
            override suspend fun update() = Result.success("")
            override suspend fun add(post: Post) = Result.success(post)
            override suspend fun delete(post: Post) = Result.success(Unit)
            override suspend fun archive(post: Post) = Result.success(post)
            override suspend fun unarchive(post: Post) = Result.success(post)
            override suspend fun getQueryResultSize(searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean) = 1
            override suspend fun getPost(id: String, url: String) = Result.success(post)
            override suspend fun searchExistingPostTag(tag: String, currentTags: List<Argument>) = Result.success(emptyList<String>())
            override suspend fun getPendingSyncPosts() = Result.success(emptyList<Post>())
            override suspend fun clearCache() = Result.success(Unit)
            override fun getAllPosts(
                sortType: SortType, searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean, untaggedOnly: Boolean, postVisibility: Column,
                readLaterOnly: Boolean, archivedOnly: Boolean, countLimit: Int, pageLimit: Int, pageOffset: Int, forceRefresh: Boolean,
            ) = flowOf(Result.success(PostListResult(listOf(post), 1, true, false)))
        }
        val main = Dispatchers.Main
        val pinboard = Config(ApiService(HttpClient(), settings, false), 0)
        val none = object : Provider { override fun get() = null }
        val models = listOf(
            AppStateViewModel(main, source, config), PostListViewModel(main, source, PostsUseCase(posts)), PostsViewModel(posts, source),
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
        return view
    }

    @Test
    fun aChangedSettingIsKeptAndGovernsTheListAndTheSync() {
        var view = start()
        assertTrue(view.screenTexts().toString(), view.screenTexts().contains("24/03/05, 07:09"))
        tap(view, "Preferences")
        val texts = view.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Date format", "Date only", "List density", "Background sync", "Every 6 hours",
            "Apply dynamic colors: No", "Use background share receiver: No", "Toggle read later: Yes")))
        tap(view, "Date only")
        tap(view, "Every 6 hours")
        tap(view, "Submit wayback: Yes")
        tap(view, "Use background share receiver: No")
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(view.context as Activity).lastRequestedPermission.requestedPermissions.toList())

        view = start()
        assertTrue(view.screenTexts().toString(), view.screenTexts().contains("24/03/05"))
        tap(view, "Preferences")
        assertTrue(view.screenTexts().containsAll(listOf("Date only ✓", "Every 6 hours ✓", "Use background share receiver: Yes")))
        tap(view, "All")
        tap(view, "Post 1")
        assertTrue(view.screenTexts().contains("Copy link") && !view.screenTexts().contains("Save to the Wayback Machine"))
        val work = SQLiteDatabase.openDatabase(view.context.getDatabasePath("androidx.work.workdb").path, null, 0)
        work.rawQuery("SELECT interval_duration FROM workspec JOIN workname ON id=work_spec_id WHERE name='SyncBookmarksWork' AND state=0", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(6 * 3600_000L, it.getLong(0))
        }
    }

    private fun tap(view: OwnerView, text: String) {
        assertTrue(text, click(view.root, text))
        shadowOf(Looper.getMainLooper()).idle()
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
