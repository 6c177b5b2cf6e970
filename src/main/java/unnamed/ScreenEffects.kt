// The app's screen effects that ActionStateMachine runs: shares, feedback messages, confirmation dialogs, and the main screen's one-shot events.
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.widget.Toast
import com.fibelatti.pinboard.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/** The Pinboard credentials in use ("user:TOKEN"); the part before ':' is the account's name. */
data class SearchQuery(@JvmField val query: String?)

/** The Pinboard web links of a search of an account: its text, or its tags. */
object ShareTextBuilder {
    @JvmStatic
    fun forQuery(parameters: SearchParameters, account: String): String =
        "https://pinboard.in/search/u:$account?query=" + Uri.encode(parameters.query)

    @JvmStatic
    fun forTags(parameters: SearchParameters, account: String): String =
        "https://pinboard.in/u:$account/" + parameters.tags.joinToString("") { "t:" + Uri.encode(it.name) + "/" }
}

/** Shows a short message (a resource id) as a toast. */
open class Notifier(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun showMessage(notifier: Notifier, message: Int) {
            Toast.makeText(notifier.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Shows a short message. */
class FeedbackMessenger(context: Context) : Notifier(context) {
    companion object {
        @JvmStatic
        fun showMessage(messenger: FeedbackMessenger, message: Int) {
            Toast.makeText(messenger.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** The outcome of deleting or of updating a bookmark (true, a failed kotlin.Result's value, or null while none). */
data class PostChangeState(@JvmField val deleteResult: Any?, @JvmField val updateResult: Any?)

/** A failed kotlin.Result as its stored value (what PostChangeState's readers test for). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun failureOf(exception: Throwable): Any = kotlin.createFailure(exception)

/** The bookmark editor's screen state. */
data class PostEditState(
    @JvmField val title: String = "", @JvmField val description: String = "", @JvmField val showError: Boolean = false,
    @JvmField val saved: Boolean = false,
) {
    companion object {
        /** Mask bits keep a field: 1 title, 2 description, 4 showError, 16 saved. */
        @JvmStatic
        fun copy(s: PostEditState, saved: Boolean, title: String?, description: String?, showError: Boolean, mask: Int) = PostEditState(
            if (mask and 1 != 0) s.title else title!!, if (mask and 2 != 0) s.description else description!!,
            if (mask and 4 != 0) s.showError else showError, if (mask and 16 != 0) s.saved else saved,
        )
    }
}

/** A dialog button that only closes the dialog. */
class DialogClickHandler(@JvmField val kind: Byte) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** A dialog button that runs an action. */
class DialogActionListener(@JvmField val action: Function0<*>, @JvmField val kind: Byte) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
    }
}

/** How the app tells a failed request to the user. */
object ErrorHandling {
    /** Any other error: a dialog with its message; OK retries. */
    @JvmStatic
    fun handleError(context: Context, error: Throwable, retry: Function0<*>) {
        AlertDialog.Builder(context)
            .setMessage(error.message ?: error.toString())
            .setPositiveButton(R.string.hint_ok) { _, _ -> retry() }
            .setNegativeButton(R.string.hint_cancel, null)
            .show()
    }
}

/** Scroll direction of a list. */
enum class ScrollDirection { IDLE, UP, DOWN }

/** Where one-shot events go. */
interface EventSink {
    fun send(event: Any)
}

/** An editor's navigation event (11: leave with unsaved changes, 12: show the error). */
data class NavigationEvent(@JvmField val kind: Byte)

/** The main screen's one-shot event: open a bookmark in the browser, or close the app. */
abstract class ViewEvent
object CloseEvent : ViewEvent()

/** What the main screen shows besides its content: the pending one-shot event. */
data class BrowserViewState(@JvmField val event: ViewEvent?)

/** The main screen handled its pending event: the bookmark opened in the browser, or the app closed. */
object OpenedState : NavAction()
object ClosedState : NavAction()

/** The main screen's view model: its one-shot events, the list's scroll direction, and the actions it runs. */
class EventChannel(context: CoroutineContext, dataSource: ViewModelDataSource) : CoroutineViewModel(context, dataSource), EventSink {
    @JvmField val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    @JvmField val scrollDirection = MutableStateFlow(ScrollDirection.IDLE)

    override fun send(event: Any) {
        events.tryEmit(event)
    }

    fun setScrollDirection(direction: ScrollDirection) {
        scrollDirection.value = direction
    }

    fun runAction(action: UiAction) = launchInBackground(action)

    fun setCurrentScrollDirection(direction: ScrollDirection) = setScrollDirection(direction)

    /** The app state, as the main screen reads it. */
    fun getViewModel(): Flow<AppState> = dataSource.state

    /**
     * The clicks on the main screen's bars, each an ActionEvent (the menu item, action button or floating button, and the
     * data that the bar holds) for the content of one class: the screen of that content collects them (clicks(id)).
     */
    private val barClicks = MutableSharedFlow<Pair<KClass<*>, ActionEvent>>(extraBufferCapacity = 16)

    fun click(id: KClass<*>, event: ActionEvent) {
        barClicks.tryEmit(id to event)
    }

    fun clicks(id: KClass<*>): Flow<ActionEvent> = barClicks.filter { it.first == id }.map { it.second }

    /** The main screen's pending event: a bookmark to open in the browser, or the end of a shared link's editor (Empty). */
    @JvmField val browserState: StateFlow<BrowserViewState> = dataSource.state.map {
        BrowserViewState(when (val content = it.content) {
            is ExternalOpenState -> OpenEvent(content.book)
            Empty -> CloseEvent
            else -> null
        })
    }.stateIn(scope, SharingStarted.Eagerly, BrowserViewState(null))
}
