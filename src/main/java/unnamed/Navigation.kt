// The app state's view model, and the actions that none of the first commit's reducers takes, with their reducer.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The app's actions that none of the first commit's reducers takes (NavigationReducer). */
abstract class NavAction : UiAction
/** The editor on a new bookmark, over the list. */
object AddPost : NavAction()
/** A page of the list failed to load: it stops loading. */
object PostsFailed : NavAction()
object ViewAbout : NavAction()
class SetOfflineCopies(@JvmField val copies: List<OfflineCopy>) : NavAction()

/** A log-out of the given app mode with no account left: back to the login, as UserLoginFailed. */
class UserLoggedOut(@JvmField val appMode: BookmarkSource) : LoginOutcome() {
    override fun getAppMode() = appMode
}

/** The page size of the bookmark list. */
const val PAGE_SIZE = 100

/** The bookmarks of a tag (TypeTransformer's projection): the list searched for the tag, its first page loaded again. */
class PostsForTag(@JvmField val tag: Tag) : ProjectionAction() {
    override fun invoke(list: PostListContent): PostListContent =
        PostListContent.`copy$default`(list, null, false, null, SearchParameters("", listOf(tag)), DefaultLoadPolicy, false, false, 207)
}

/**
 * The reducer of NavAction: the editor on a new bookmark, about, the offline copies that came in, a failed page, a
 * bookmark opened in the browser (back to the content it was opened from), and the app closed by a shared link's editor.
 */
class NavigationReducer(private val reducers: Map<Class<*>, Reducer>) : Reducer() {
    override suspend fun reduce(action: UiAction, content: Content): Content? = when (action) {
        AddPost -> (findState(content, PostListContent::class) as PostListContent?)?.let(::NoData)
        PostsFailed -> (content as? PostListContent)?.let { PostListContent.`copy$default`(it, null, false, null, null, Loaded, false, false, 223) }
        ViewAbout -> Badge(content)
        is SetOfflineCopies -> (content as? OfflineCopiesState)?.copy(copies = action.copies, totalSize = action.copies.sumOf { it.sizeBytes }, pending = false)
        OpenedState -> (content as? ExternalOpenState)?.loaded
        // The shared link's editor closed the app: its next start shows the list of the app mode in force.
        ClosedState -> if (content === Empty) reducers[ActionModel::class.java]?.reduce(AllCategory, content) else null
        else -> null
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
            @Suppress("UNCHECKED_CAST")
            if (mode != null && syncScheduler != null) (SuspendActionContinuation(null, syncScheduler, null, 3.toByte()) as suspend CoroutineScope.() -> Any?)(this@AppStateViewModel.scope)
            dataSource.state.update { it.copy(appMode = mode ?: BookmarkSource.NO_API, connectedSources = connected(mode)) }
            if (mode != null && stateFlow.value.content is LoginContent) dataSource.runAction(AllCategory)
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
        runAction(AllCategory)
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
