// The states and actions of ActionTransformer (the reducer registered for ReaderAction): opening a bookmark from a list
// by the preferred details view (in the app, in the browser, or ask), and the panels opened over that list.
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.coroutineScope

/** Actions that ActionTransformer reduces. */
interface ReaderAction : UiAction
class InitAction : ReaderAction
class OpenBookAction(@JvmField val book: Post) : ReaderAction
object RefreshAction : ReaderAction
object ShowPagesAction : ReaderAction
object UpdateAction : ReaderAction
object DetailsAction : ReaderAction
object ReaderShareAction : ReaderAction
object OpenSearchAction : ReaderAction
object OpenJumpListAction : ReaderAction
class JumpToAction(@JvmField val locator: Any?) : ReaderAction
class SearchQueryAction(@JvmField val query: String) : ReaderAction
object ShowChaptersAction : ReaderAction
object OpenSettingsAction : ReaderAction
class ApplySettingsAction(@JvmField val settings: Any?) : ReaderAction
object ShowSessionAction : ReaderAction

/** How a bookmark opens (the preferred details view). */
sealed class OpenPreference
object OpenInApp : OpenPreference()
object OpenExternally : OpenPreference()
object OpenPrompt : OpenPreference()

/** Whether opening marked the bookmark read (then the list reloads). */
sealed class MarkReadResult
object MarkReadDone : MarkReadResult()
object MarkReadSkipped : MarkReadResult()

/** A page position of a list. */
open class PageState

/** The account's session as the settings keep it. */
data class SessionInfo(@JvmField val name: String?)

/** Whether results are loading, and if the device was online when asked. */
data class LoadingFlag(@JvmField val isOnline: Boolean)

internal val EmptyEntries: List<Nothing> = emptyList()
internal val EmptyGroups: List<Nothing> = emptyList()

/** A state opened over another, that Back returns to. */
abstract class ReturnableState : Content() {
    abstract fun back(): Content
}

/** The list that bookmarks open from. */
data class ReaderListState(
    @JvmField val action: InitAction, @JvmField val id: Any?, @JvmField val progressRemoteTransform: Boolean,
    @JvmField val contentsOption: Any?, @JvmField val pageState: PageState, @JvmField val markAsRead: MarkReadResult,
    @JvmField val canRefresh: Boolean, @JvmField val isCbzAuthorized: Boolean,
) : Content()

data class ReadingState(@JvmField val book: Post, @JvmField val loaded: ReaderListState, @JvmField val isOnline: Boolean, @JvmField val locator: Any?) :
    ReturnableState() {
    override fun back() = loaded
}

data class ExternalOpenState(@JvmField val book: Post, @JvmField val loaded: Content) : ReturnableState() {
    override fun back() = loaded
}

data class OpenPromptState(@JvmField val book: Post, @JvmField val loaded: ReaderListState) : ReturnableState() {
    override fun back() = loaded
}

data class ChapterListState(@JvmField val groups: List<*>, @JvmField val isOnline: Boolean, @JvmField val loaded: ReaderListState, @JvmField val canLoad: Boolean) :
    ReturnableState() {
    override fun back() = loaded
}

data class ChapterJumpState(@JvmField val book: Post, @JvmField val list: ChapterListState, @JvmField val isOnline: Boolean) : ReturnableState() {
    override fun back() = list
}

data class PagesState(
    @JvmField val pageState: PageState, @JvmField val index: Int, @JvmField val entries: List<*>, @JvmField val selected: List<*>,
    @JvmField val isLoading: Boolean, @JvmField val loaded: ReaderListState,
) : ReturnableState() {
    override fun back() = loaded
}

data class DetailsState(@JvmField val entries: List<*>, @JvmField val isOnline: Boolean, @JvmField val loaded: ReaderListState, @JvmField val canLoad: Boolean) :
    ReturnableState() {
    override fun back() = loaded
}

data class ShareState(@JvmField val loaded: ReaderListState) : ReturnableState() {
    override fun back() = loaded
}

data class SearchPanelState(@JvmField val entries: List<*>, @JvmField val isOnline: Boolean, @JvmField val loaded: ReaderListState, @JvmField val canLoad: Boolean) :
    ReturnableState() {
    override fun back() = loaded
}

data class SearchResultsState(@JvmField val query: String, @JvmField val status: LoadingFlag, @JvmField val panel: SearchPanelState, @JvmField val isOnline: Boolean) :
    ReturnableState() {
    override fun back() = panel
}

data class JumpListState(@JvmField val entries: List<*>, @JvmField val position: Long, @JvmField val isLoading: Boolean, @JvmField val loaded: ReaderListState) :
    ReturnableState() {
    override fun back() = loaded
}

data class JumpConfirmState(@JvmField val locator: Any?, @JvmField val list: JumpListState) : ReturnableState() {
    override fun back() = list
}

data class SettingsDialogState(@JvmField val loaded: ReaderListState) : ReturnableState() {
    override fun back() = loaded
}

data class SettingsAppliedState(@JvmField val settings: Any?, @JvmField val dialog: SettingsDialogState) : ReturnableState() {
    override fun back() = dialog.loaded
}

data class SessionDialogState(@JvmField val session: SessionInfo, @JvmField val loaded: ReaderListState) : ReturnableState() {
    override fun back() = loaded
}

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
    while (current != null && !type.isInstance(current)) current = (current as? ReturnableState)?.back()
    return current
}
