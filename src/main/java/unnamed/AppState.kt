// The app's state: what the screen shows (its content), changed by actions that reducers turn into new content.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** An action that the UI sends to the app state. */
interface UiAction

/** What the app shows: a screen's content. */
abstract class Content

/** A content that goes back to the one it was opened from. */
interface ContentWithPrevious {
    fun getPreviousContent(): Content
}

/** Shown while no account is logged in. */
open class LoginContent : Content()

/** The login of another account (the app mode asked for, settings), over the accounts it was opened from. */
class AddLoginContent(@JvmField val settings: Any?, @JvmField val previousContent: Content) : LoginContent(), ContentWithPrevious {
    override fun getPreviousContent() = previousContent
}

/** connectedSources: the services logged in, each with its account's name or URL. */
data class AppState(
    @JvmField val content: Content,
    @JvmField val appMode: BookmarkSource = BookmarkSource.NO_API,
    val isSplitLayout: Boolean = false,
    @JvmField val connectedSources: Map<BookmarkSource, String?> = emptyMap(),
)

/** Gives the app state as it is now. */
interface AppStateHolder {
    fun current(): AppState
}

/** Turns an action into the next content; null keeps the content as it is. */
abstract class Reducer {
    abstract suspend fun reduce(action: UiAction, content: Content): Content?
}

/** The app-state store: each action goes to the reducer registered for its type. */
class ViewModelDataSource(
    private val reducers: Map<Class<*>, Reducer>,
    initialState: AppState = AppState(LoginContent()),
) : AppStateHolder {
    @JvmField
    val state = MutableStateFlow(initialState)

    /**
     * The app's store as the DI builds it, with the actions that no first-commit reducer takes (NavAction) going to
     * NavigationReducer; refused credentials (UnauthorizedHandler) log the user out.
     */
    constructor(
        scope: CoroutineScope, dispatcher: CoroutineContext, reducers: Map<Class<*>, Reducer>, settings: Database,
        network: NetworkMonitor, config: AppConfig, unauthorized: UnauthorizedHandler, data: DataHolder, export: ExportRepository,
    ) : this(reducers + (NavAction::class.java to NavigationReducer(reducers))) {
        unauthorized.unauthorized.filter { it == true }.onEach {
            unauthorized.unauthorized.value = false
            runAction(UserLoginFailed(state.value.appMode))
        }.launchIn(scope)
    }

    override fun current() = state.value

    /** Actions are reduced one at a time, so that a late one never writes over the content of one that ran after it. */
    private val running = Mutex()

    suspend fun runAction(action: UiAction) {
        val reducer = reducers.entries.firstOrNull { it.key.isInstance(action) }?.value ?: return
        running.withLock {
            // An action whose caller was cancelled meanwhile (superseded by a later one) is dropped.
            currentCoroutineContext().ensureActive()
            val content = reducer.reduce(action, state.value.content) ?: return
            state.update { it.copy(content = content) }
        }
    }
}
