// The main screen's navigation: the actions that move the app state between screens and load the bookmark list, and their reducer.
package unnamed

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Actions of the main screen (NavigationReducer). */
abstract class NavAction : UiAction
class ViewCategory(@JvmField val category: PostCategory) : NavAction()
class Refresh(@JvmField val force: Boolean) : NavAction()
object GetNextPostPage : NavAction()
class SetPosts(@JvmField val result: PostListResult, @JvmField val nextPage: Boolean) : NavAction()
object PostsFailed : NavAction()
class SetSorting(@JvmField val sortType: SortType) : NavAction()
class ViewPost(@JvmField val post: Post) : NavAction()
object AddPost : NavAction()
class EditPost(@JvmField val post: Post) : NavAction()
/** A bookmark was saved or deleted: back to the list, loaded again. */
object PostsChanged : NavAction()
object ViewSearch : NavAction()
class SetSearch(@JvmField val parameters: SearchParameters, @JvmField val count: Int) : NavAction()
class Search(@JvmField val parameters: SearchParameters) : NavAction()
object ViewTags : NavAction()
object ViewSavedFilters : NavAction()
object ViewNotes : NavAction()
class SetNotes(@JvmField val notes: List<NoteDto>) : NavAction()
class ViewNote(@JvmField val id: String) : NavAction()
object ViewPopular : NavAction()
class ViewPopularPost(@JvmField val post: Post) : NavAction()
object ViewPreferences : NavAction()
object ViewAccounts : NavAction()
object ViewAbout : NavAction()
object ViewOfflineCopies : NavAction()
class SetOfflineCopies(@JvmField val copies: List<OfflineCopy>) : NavAction()
class ViewOfflineCopy(@JvmField val copy: OfflineCopy) : NavAction()
object NavigateBack : NavAction()

/** A login (or review mode) in the given app mode; UserLoginFailed and UserLoggedOut go back to the login. */
class UserLoggedIn(@JvmField val appMode: BookmarkSource) : LoginOutcome() {
    override fun getAppMode() = appMode
}
class UserLoggedOut(@JvmField val appMode: BookmarkSource) : LoginOutcome() {
    override fun getAppMode() = appMode
}

/** The tags (the screen switch's name for it). */
object Toolbar : Content()
/** The settings. */
object Placeholder : Content()
/** The accounts. */
object Chip : Content()
/** About. */
object Badge : Content()
/** A note, by its id. */
data class Sheet(@JvmField val id: String) : Content()

/** The page size of the bookmark list. */
const val PAGE_SIZE = 100

/**
 * The reducer of NavAction and LoginOutcome: each screen's content, and Back to the one it came from
 * (a bookmark's screens to the list, a note to the notes, ...). The list last shown is kept for Back.
 */
class NavigationReducer(@JvmField val database: Database) : Reducer() {
    private var list: PostListContent? = null

    private fun newList(category: PostCategory, search: SearchParameters = SearchParameters()) =
        PostListContent(category, null, (database as? DatabaseImpl)?.remoteProgressEnabled() ?: false, database.preferredSortType(), search, DefaultLoadPolicy, true, true)

    private fun home() = list ?: newList(AllCategory)

    override suspend fun reduce(action: UiAction, content: Content): Content? {
        if (content is PostListContent) list = content
        val current = content as? PostListContent ?: home()
        return when (action) {
            is UserLoggedIn -> newList(AllCategory).also { list = it }
            is LoginOutcome -> LoginContent.also { list = null }
            is ViewCategory -> newList(action.category)
            is Refresh -> PostListContent.`copy$default`(current, null, false, null, null, if (action.force) ForcedLoad else DefaultLoadPolicy, false, false, 223)
            GetNextPostPage -> {
                val posts = current.posts
                if (posts == null || !posts.canPaginate) null
                else PostListContent.`copy$default`(current, null, false, null, null, NextPageLoad(posts.items.size), false, false, 223)
            }
            is SetPosts -> if (content !is PostListContent) null else { // a page that comes in after the list was left is dropped
                val old = current.posts?.items.orEmpty()
                val items = if (action.nextPage) old + action.result.posts else action.result.posts
                PostListContent.`copy$default`(current, PostsList(items, action.result.canPaginate), false, null, null, Loaded, false, false, 221)
            }
            PostsFailed -> PostListContent.`copy$default`(current, null, false, null, null, Loaded, false, false, 223)
            is SetSorting -> PostListContent.`copy$default`(current, null, false, action.sortType, null, DefaultLoadPolicy, false, false, 215)
            is ViewPost -> ContentState(action.post, current, null)
            AddPost -> NoData
            is EditPost -> PostScreenData(action.post)
            PostsChanged -> PostListContent.`copy$default`(home(), null, false, null, null, DefaultLoadPolicy, false, false, 223)
            ViewSearch -> SearchContent(SearchOptions(current.searchParameters.query, null, null, null), 0, emptyList(), current.searchParameters, current)
            is SetSearch -> (content as? SearchContent)?.copy(options = SearchOptions(action.parameters.query, null, null, null), count = action.count, parameters = action.parameters)
            is Search -> PostListContent.`copy$default`(home(), null, false, null, action.parameters, DefaultLoadPolicy, false, false, 207)
            ViewTags -> Toolbar
            ViewSavedFilters -> SavedTagState(current)
            ViewNotes -> NotesState(emptyList<NoteDto>(), true)
            is SetNotes -> if (content is NotesState) NotesState(action.notes, false) else null
            is ViewNote -> Sheet(action.id)
            ViewPopular -> PopularData
            is ViewPopularPost -> PopularPostContent(action.post)
            ViewPreferences -> Placeholder
            ViewAccounts -> Chip
            ViewAbout -> Badge
            ViewOfflineCopies -> OfflineCopiesState(emptyList(), true, 0)
            is SetOfflineCopies -> if (content is OfflineCopiesState) OfflineCopiesState(action.copies, false, action.copies.sumOf { it.sizeBytes }) else null
            is ViewOfflineCopy -> OfflineCopyDetailContent(action.copy, content)
            NavigateBack -> when (content) {
                is ContentWithPrevious -> content.getPreviousContent()
                is Sheet -> NotesState(emptyList<NoteDto>(), true)
                is PopularPostContent -> PopularData
                is ContentState -> content.content
                is SearchContent -> content.previous ?: home()
                is PostListContent, LoginContent -> null
                else -> home()
            }
            else -> null
        }
    }
}

/**
 * The app state for the screens: runs their actions, and follows the app mode: a login (or review
 * mode) sets it and shows the list; the accounts screen switches between the logged-in services,
 * logs out of one or adds another (through the login screen).
 */
class AppStateViewModel(
    context: CoroutineContext, dataSource: ViewModelDataSource, @JvmField val appConfig: AppConfig, @JvmField val syncScheduler: SyncScheduler? = null,
    @JvmField val posts: SuspendingDelegate? = null,
) : CoroutineViewModel(context, dataSource) {
    init {
        appConfig.appMode.onEach { mode ->
            // An account in force (a login, or a saved one at start) has its sync work: the periodic sync and its changes kept offline.
            if (mode != null) syncScheduler?.run { reschedule(false); syncPending() }
            dataSource.state.update { it.copy(appMode = mode ?: BookmarkSource.NO_API, connectedSources = connected(mode)) }
            if (mode != null && stateFlow.value.content is LoginContent) dataSource.runAction(UserLoggedIn(mode))
        }.launchIn(scope)
    }

    /** The services with a saved token (Pinboard with its user name, Linkding with its URL), and review mode when in force. */
    fun connected(mode: BookmarkSource?): Map<BookmarkSource, String?> = buildMap {
        val settings = appConfig.database as? DatabaseImpl
        if (!settings?.pinboardToken.isNullOrBlank()) put(BookmarkSource.PINBOARD, settings!!.pinboardToken.substringBefore(':'))
        if (!settings?.linkdingToken.isNullOrBlank()) put(BookmarkSource.LINKDING, settings!!.linkdingInstanceUrl)
        if (mode == BookmarkSource.NO_API) put(BookmarkSource.NO_API, null)
    }

    fun runAction(action: UiAction) = launchInBackground(action)

    fun select(mode: BookmarkSource) {
        appConfig.setAppMode(mode)
        runAction(UserLoggedIn(mode))
    }

    /** Drops the service's token and its bookmarks on the device; the app goes on with another logged-in service, or to the login. */
    fun logout(mode: BookmarkSource) {
        val store = (appConfig.database as? DatabaseImpl)?.store
        if (mode == BookmarkSource.PINBOARD) store?.setPinboardToken("") else if (mode == BookmarkSource.LINKDING) store?.setLinkdingToken("")
        val next = connected(null).keys.firstOrNull { it != mode }
        scope.launch {
            posts?.of(mode)?.clearCache()
            if (next != null) select(next) else addAccount()
        }
    }

    /** The login screen, for another account. */
    fun addAccount() {
        appConfig.appMode.value = null
        runAction(UserLoggedOut(stateFlow.value.appMode))
    }
}
