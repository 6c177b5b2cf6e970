// Stand-ins for what ViewActionCoroutine's kinds reach: the toolkit's anchored drag state and floating text toolbar, a request host and remote item services.
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.CompletableDeferred

typealias AnchoredState = AnchoredDraggable

/** MutableState as generic callers name it. */
typealias MutableValue<T> = MutableState

/** A float state (MutableFloatState). */
class FloatValue(@JvmField var value: Float) {
    fun read(): Float = value
}

object StateFlows {
    /** snapshotFlow(producer).collect(collector), without a snapshot system: the current value, once. */
    @JvmStatic suspend fun observe(producer: () -> Any?, collector: suspend (Any?) -> Unit) = collector(producer())
}

/** The state's anchors (kind 2). */
class StateFunction(private val state: AnchoredDraggable, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.anchors()
}

/** What a drag does when the state's anchors change. */
fun interface DragHandler {
    suspend fun drag(state: AnchoredDraggable, anchors: AnchorSet)
}

/** Hands changed anchors to the drag handler (kind 3). */
class DragLambda(private val handler: DragHandler, private val state: AnchoredDraggable, completion: Any?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(anchors: Any?) = handler.drag(state, anchors as AnchorSet)
}

/** The text toolbar's session: reset when the toolbar closes. */
fun interface ToolbarSession {
    fun reset()
}

/** The floating text toolbar of a view: the action mode shown, and the posts that show and hide it. */
class ActionModeHost(@JvmField val view: View, @JvmField val session: ToolbarSession) {
    @JvmField var callbackWrapper: ((ActionCallback) -> ActionCallback?)? = null
    @JvmField var showRunnable: Runnable? = null
    @JvmField var hideRunnable: Runnable? = null
    @JvmField var actionMode: ActionMode? = null
}

/** What the toolbar shows: its items, over the bounds of the text. */
class ToolbarRequest(@JvmField val bounds: Rect, @JvmField val items: List<LabeledAction>)

/** Completed when the toolbar is gone. */
class ActionModeSignal {
    @JvmField val completion = CompletableDeferred<Unit>()
}

/** Kind 0: the request's bounds; kind 1: runs the item at an index and closes the toolbar. */
class ToolbarAction(private val host: ActionModeHost, private val request: ToolbarRequest, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        if (kind == 0) return request.bounds
        (request.items[index as Int].action as () -> Any?)()
        host.actionMode?.finish()
        return Unit
    }
}

/** The toolbar's items and their clicks; the signal completes when it is destroyed. */
class ActionCallback(
    private val signal: ActionModeSignal, @JvmField val contentRect: ToolbarAction, private val onItem: ToolbarAction, private val view: View,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        onItem(item.itemId)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        signal.completion.complete(Unit)
    }
}

/** The platform's floating callback over the toolbar's callback: its items, placed over the content rect. */
class FloatingCallback(private val callback: ActionCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = callback.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = callback.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = callback.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroyActionMode(mode)
    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) = outRect.set(callback.contentRect(null) as Rect)
}

/** Shows the toolbar from the view's thread (kind 0); without an action mode the signal completes. */
class ShowActionModeRunnable(
    private val host: ActionModeHost, private val callback: ActionCallback, private val signal: ActionModeSignal, private val kind: Int,
) : Runnable {
    override fun run() {
        val mode = host.view.startActionMode(FloatingCallback(callback), ActionMode.TYPE_FLOATING)
        if (mode == null) signal.completion.complete(Unit) else host.actionMode = mode
    }
}

/** Hides the toolbar from the view's thread (kind 5). */
class HostRunnable(private val host: ActionModeHost, private val kind: Int) : Runnable {
    override fun run() {
        host.actionMode?.finish()
    }
}

/** Where the request being awaited is kept. */
class RequestHost(@JvmField val current: MutableState)

/** Maps a fetched response. */
fun interface ResponseMapper {
    fun map(response: HttpResponse): Any?
}

/** A GET of a path of the service. */
suspend fun ApiService.fetch(path: String): HttpResponse = call(HttpMethod.Get, path)

/** A remote store of items: whether one is at a path, and one by id. */
interface RemoteService {
    suspend fun check(path: String): Boolean
    suspend fun load(id: String): Any?
}

class ServiceHolder(@JvmField val service: RemoteService)
class ServiceClient(@JvmField val service: RemoteService)
class RemoteItem(@JvmField val id: String, @JvmField val path: String)

/** No stored entry for the key. */
class MissingEntryException(kind: Int) : NoSuchElementException("No entry")
