/*
 * Dispatches on kind to one of eight suspending tasks, casting first and second to the types that
 * task expects. The tasks settle an anchored drag state on its closest anchor, or show a floating
 * action mode until a signal completes. Others publish a pending request until it completes, or
 * fetch and map a response. The rest check a remote path, save or load a post, and load a remote
 * item. Each returns its result or Unit, and a kind paired with the wrong arguments fails at the
 * cast.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View

/**
 * One suspendable block per [kind]; [first] and [second] are the values it captured.
 */
class ViewActionCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) : suspend () -> Any? {

    /**
     * The else branch catches every kind other than 0 through 6.
     */
    override suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> settleAnchor(first as AnchoredState, second as DragHandler)
        1 -> showActionMode(first as ActionModeHost, second as ToolbarRequest)
        2 -> awaitRequest(first as RequestHost, second as PendingRequest)
        3 -> fetchAndMap(first as ValuePair, second as String)
        4 -> checkItem(first as ServiceHolder, second as RemoteItem)
        5 -> savePost(first as PostRepository2, second as PostEntity)
        6 -> loadPost(first as PostRepository2, second as String)
        else -> loadItem(first as ServiceClient, second as RemoteItem)
    }

    private suspend fun settleAnchor(state: AnchoredState, handler: DragHandler): Any? {
        StateFlows.observe(StateFunction(state, 2), DragLambda(handler, state, null, 3))
        val anchors = state.anchors()
        val offset = state.offset as FloatValue
        // When no anchor is found, closest is null and neither value changes.
        val closest = anchors.closest(offset.read())
        if (closest != null) {
            // With position 100, an offset of 100.3 is within 0.5 and snaps if confirmChange
            // agrees, while 100.6 leaves both values untouched.
            val position = state.anchors().positionOf(closest)
            // Snap both values once the offset has settled on the closest anchor
            if (Math.abs(offset.read() - position) < 0.5f &&
                (state.confirmChange as (Any?) -> Boolean)(closest)
            ) {
                (state.currentValue as MutableValue<Any?>).value = closest
                (state.targetValue as MutableValue<Any?>).value = closest
            }
        }
        return Unit
    }

    private suspend fun showActionMode(host: ActionModeHost, request: ToolbarRequest): Any? {
        val session = host.session
        val view: View = host.view
        val signal = ActionModeSignal()
        // The callback gets two ToolbarActions, kinds 0 and 1. A wrapper may replace it, but a
        // null result keeps the original.
        var callback = ActionCallback(
            signal,
            ToolbarAction(host, request, 0),
            ToolbarAction(host, request, 1),
            view
        )
        val wrapper = host.callbackWrapper
        if (wrapper != null) {
            val wrapped = wrapper(callback)
            if (wrapped != null) {
                callback = wrapped
            }
        }
        if (Looper.myLooper() != view.handler?.looper) {
            // Not on the view's thread: start the action mode from there
            // The runnable is created for this call and cached on the host, so the removeCallbacks
            // call in the cleanup can cancel that same instance.
            val show = ShowActionModeRunnable(host, callback, signal, 0)
            host.showRunnable = show
            view.post(show)
        } else {
            // A null mode returns before the try block, so the session reset and the cleanup below
            // do not run.
            val mode = view.startActionMode(FloatingCallback(callback), ActionMode.TYPE_FLOATING)
                ?: return Unit
            host.actionMode = mode
        }
        try {
            // The wait suspends until the signal completes. The finally block runs on cancellation
            // or failure as well.
            signal.completion.await()
        } finally {
            session.reset()
            if (Looper.myLooper() != view.handler?.looper) {
                // The hide runnable is created once and stored on the host, so later calls post
                // the same instance.
                var hide = host.hideRunnable
                if (hide == null) {
                    hide = HostRunnable(host, 5)
                    host.hideRunnable = hide
                }
                view.post(hide)
            } else {
                host.actionMode?.finish()
            }
            val show = host.showRunnable
            if (show != null) {
                view.removeCallbacks(show)
            }
            host.actionMode = null
        }
        return Unit
    }

    private suspend fun awaitRequest(host: RequestHost, request: PendingRequest): Any? {
        val current = host.current
        try {
            // current holds the request only while it is awaited and is cleared in every outcome.
            current.value = request
            request.completion.await()
        } finally {
            current.value = null
        }
        return Unit
    }

    private suspend fun fetchAndMap(pair: ValuePair, key: String): Any? {
        val service = pair.first as ApiService
        val response = service.fetch(key)
        return (pair.second as ResponseMapper).map(response)
    }

    private suspend fun checkItem(holder: ServiceHolder, item: RemoteItem): Any? {
        // require throws IllegalArgumentException when the service reports the path as failing the
        // check.
        require(holder.service.check(item.path))
        return Unit
    }

    private suspend fun savePost(repo: PostRepository2, post: PostEntity): Any? {
        val dao = repo.dao
        // The entity is upserted first, and the returned model is mapped from that same entity.
        dao.upsert(listOf(post))
        return repo.mapper.toModel(post)
    }

    private suspend fun loadPost(repo: PostRepository2, key: String): Any? {
        val dao = repo.dao
        // A missing key throws MissingEntryException with argument 0 instead of returning null.
        val post = dao.find(key) ?: throw MissingEntryException(0)
        return repo.mapper.toModel(post)
    }

    private suspend fun loadItem(client: ServiceClient, item: RemoteItem): Any? {
        return client.service.load(item.id)
    }
}
