package unnamed

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen after a login: the list of all bookmarks (title, URL, tags) that the list content
 * loads; a tap on a category loads that category (its query to the repository) and shows it; the
 * next page appends.
 */
@RunWith(RobolectricTestRunner::class)
class PostListScreenTest {
    private fun post(n: Int, unread: Boolean) =
        Post("https://example.com/$n", "Post $n", "", "$n", "2024-01-0${n}T10:00:00Z", "", "", "", false, unread, listOf(Tag("tag$n")), null, null, null, null, null, null)

    /** The bookmarks: 1 and 2 read, 3 unread; asked queries are kept. Pages of one bookmark when paged. */
    private class Repository(val all: List<Post>) : PostsApi {
        val asked = mutableListOf<String>()
        override suspend fun update() = Result.success("")
        override suspend fun add(post: Post) = Result.success(post)
        override suspend fun delete(post: Post) = Result.success(Unit)
        override suspend fun archive(post: Post) = Result.success(post)
        override suspend fun unarchive(post: Post) = Result.success(post)
        override fun getAllPosts(
            sortType: SortType, searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean, untaggedOnly: Boolean, postVisibility: Column,
            readLaterOnly: Boolean, archivedOnly: Boolean, countLimit: Int, pageLimit: Int, pageOffset: Int, forceRefresh: Boolean,
        ): Flow<Result<PostListResult>> {
            asked += "unread=$readLaterOnly offset=$pageOffset"
            val found = all.filter { !readLaterOnly || it.readLater == true }
            return flowOf(Result.success(PostListResult(found.drop(pageOffset).take(2), found.size, true, pageOffset + 2 < found.size)))
        }
        override suspend fun getQueryResultSize(searchTerm: String, tags: List<Argument>?, matchAll: Boolean, exactMatch: Boolean) = all.size
        override suspend fun getPost(id: String, url: String) = Result.success(all.first())
        override suspend fun searchExistingPostTag(tag: String, currentTags: List<Argument>) = Result.success(emptyList<String>())
        override suspend fun getPendingSyncPosts() = Result.success(emptyList<Post>())
        override suspend fun clearCache() = Result.success(Unit)
    }

    @Test
    fun listShowsTheCategoryAndATapChangesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = PreferencesStore(activity.getSharedPreferences("user_preferences", 0))
        store.setPinboardToken("user:TOKEN")
        val settings = DatabaseImpl(store, null)
        val config = AppConfig(settings, Dispatchers.Main, MainScope())
        val reducer = NavigationReducer(settings)
        val source = ViewModelDataSource(mapOf(NavAction::class.java to reducer, LoginOutcome::class.java to reducer))
        val repository = Repository(listOf(post(1, false), post(2, false), post(3, true)))
        val main = Dispatchers.Main
        val pinboard = Config(ApiService(HttpClient(), settings, false), 0)
        val none = object : Provider { override fun get() = null }
        val models = listOf(
            AppStateViewModel(main, source, config), PostListViewModel(main, source, PostsUseCase(repository)), PostsViewModel(repository, source),
            TagListViewModel(main, source, SyncDelegate(none, none, none, config), store), NotesViewModel(main, source, pinboard),
            PopularPostsViewModel(main, source, pinboard), SettingsViewModel(PreferencesRepository(store), SyncScheduler(activity, store)), SearchViewModel(),
            LinkdingAuthViewModel(DefaultDispatcher.INSTANCE, source, LinkdingApiClient(store, settings, HttpClient()), StringResources().apply { context = activity }, config, settings),
        )
        val view = OwnerView(activity)
        view.locals = view.locals.plus(ViewModelKeys.key.provides({ type: Any? -> models.first { (type as Class<*>).isInstance(it) } }))
        activity.setContentView(view)
        view.setContent(OfflineListScreen.mainContent)
        config.setAppMode(BookmarkSource.PINBOARD)
        shadowOf(Looper.getMainLooper()).idle()

        var texts = view.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("All", "user", "Post 1", "https://example.com/1", "tag1", "Post 2", "Load more")))
        assertFalse(texts.contains("Post 3"))

        click(view.root, "Load more")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.screenTexts().containsAll(listOf("Post 1", "Post 3")))

        click(view.root, "Unread")
        shadowOf(Looper.getMainLooper()).idle()
        texts = view.screenTexts()
        assertTrue(texts.toString(), texts.contains("Post 3"))
        assertFalse(texts.contains("Post 1"))
        assertEquals(listOf("unread=false offset=0", "unread=false offset=2", "unread=true offset=0"), repository.asked)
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
