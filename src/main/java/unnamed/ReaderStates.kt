// The actions of ActionTransformer (the reducer registered for ActionModel), its names of the contents' fields, and opening
// a bookmark from a list by the preferred details view (in the app, in the browser, or in the editor).
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.coroutineScope

/** Navigation actions: ActionTransformer reduces them (the menu's destinations and the list's categories are some of them). */
interface ReaderAction : ActionModel
class OpenBookAction(@JvmField val book: Post) : ReaderAction
object RefreshAction : ReaderAction
object ShowPagesAction : ReaderAction
object UpdateAction : ReaderAction
class JumpToAction(@JvmField val locator: OfflineCopy) : ReaderAction
class SearchQueryAction(@JvmField val query: String) : ReaderAction
class ApplySettingsAction(@JvmField val settings: Any?) : ReaderAction

/** How a bookmark opens (the preferred details view). */
sealed class OpenPreference
object OpenInApp : OpenPreference()
object OpenExternally : OpenPreference()
object OpenPrompt : OpenPreference()

/** The account's session as the settings keep it. */
data class SessionInfo(@JvmField val name: String?)

/** A note that is loading, and if the device was online when asked. */
data class LoadingFlag(@JvmField val isOnline: Boolean)

internal val EmptyEntries: List<Nothing> = emptyList()
internal val EmptyGroups: List<Nothing> = emptyList()

/** A bookmark opened in the browser, over the content it was opened from. */
data class ExternalOpenState(@JvmField val book: Post, @JvmField val loaded: Content) : Content(), ContentWithPrevious {
    override fun getPreviousContent() = loaded
}

/** ActionTransformer's Back: the content that this one was opened from. */
fun ContentWithPrevious.back() = getPreviousContent()

/** ActionTransformer's names of the post list's fields: the posts shown, the search and what it loads next. */
val PostListContent.id: PostsList? get() = posts
val PostListContent.pageState: SearchParameters get() = searchParameters

fun PostListContent.copy(progressRemoteTransform: Boolean = showDescription, markAsRead: LoadCondition = shouldLoad, isCbzAuthorized: Boolean = isConnected) =
    PostListContent(category, posts, progressRemoteTransform, sortType, searchParameters, markAsRead, canForceSync, isCbzAuthorized)

/** ActionTransformer's names of a bookmark's details: the bookmark, the list under it and its offline copy. */
val ContentState.loaded: PostListContent get() = content

fun ContentState.copy(book: Post = post, locator: OfflineCopy? = offlineCopy) = ContentState(book, content, isConnected, locator)

fun ExpandedState.copy(book: Post = post) = ExpandedState(book, content, isConnected)

fun OfflineCopyDetailContent.copy(locator: OfflineCopy = offlineCopy) = OfflineCopyDetailContent(locator, previousContent)

fun Sheet.copy(query: String = id, status: Any? = note, isOnline: Boolean = isConnected) = Sheet(query, status, content, isOnline)

/** The preferred details view: PREFERRED_DETAILS_VIEW ("IN_APP_BROWSER", "EXTERNAL_BROWSER" or "EDIT"/ask). */
fun DatabaseImpl.openPreference(): OpenPreference = when (store.preferences.getString("PREFERRED_DETAILS_VIEW", "IN_APP_BROWSER")) {
    "EXTERNAL_BROWSER" -> OpenExternally
    "IN_APP_BROWSER" -> OpenInApp
    else -> OpenPrompt
}

/** Whether lists show each bookmark's description (SHOW_DESCRIPTION_IN_LISTS). */
fun DatabaseImpl.remoteProgressEnabled(): Boolean = store.preferences.getBoolean("SHOW_DESCRIPTION_IN_LISTS", false)

/** The account's session: its Pinboard user name. */
val DatabaseImpl.sessionStore: SessionStore
    get() = SessionStore(kotlinx.coroutines.flow.MutableStateFlow(SessionInfo(store.pinboardToken?.substringBefore(':'))))

class SessionStore(@JvmField val state: kotlinx.coroutines.flow.StateFlow<SessionInfo>)

/** The app mode in force, as the open preference's settings. */
val AppConfig.settingsStore: SettingsStore
    get() = SettingsStore(appMode)

class SettingsStore(@JvmField val state: kotlinx.coroutines.flow.StateFlow<*>) {
    /** The changes dispatched to the store, in order, for the settings that collect them. */
    @JvmField val actions = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun dispatch(action: Any?) {
        actions.tryEmit(action)
    }
}

/** Two flags changed together (the settings screen's paired switches). */
data class FlagsChange(@JvmField val first: Boolean, @JvmField val second: Boolean)

val Post.isUnread: Boolean?
    get() = readLater

/** Runs a repository call in its own scope, so that the reducer waits for it. */
suspend fun <T> runScoped(block: suspend () -> T): T = coroutineScope { block() }

/** The state of that type under the given one, going back through the states opened over it. */
fun findState(content: Content?, type: KClass<*>): Content? {
    var current = content
    while (current != null && !type.isInstance(current)) current = (current as? ContentWithPrevious)?.back()
    return current
}
