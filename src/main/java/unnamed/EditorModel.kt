// The bookmark editor's view model that StateUpdater runs: it saves bookmarks through the service and keeps the saved ids and the screen state.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/** The editor screen's state: loading, the bookmark, an error, unsaved bookmarks, the last save's outcome, done. */
data class EditorUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val post: Post?,
    @JvmField val error: Throwable?,
    @JvmField val hasPending: Boolean,
    @JvmField val result: Outcome?,
    @JvmField val done: Boolean,
) {
    companion object {
        /** copy with a mask: a set bit (1, 2, 4, 32, 64, 128 in parameter order) keeps the source's field. */
        @JvmStatic
        fun copy(source: EditorUiState, isLoading: Boolean, post: Post?, error: Throwable?, hasPending: Boolean, result: Outcome?, done: Boolean, mask: Int) =
            EditorUiState(
                if (mask and 1 != 0) source.isLoading else isLoading,
                if (mask and 2 != 0) source.post else post,
                if (mask and 4 != 0) source.error else error,
                if (mask and 32 != 0) source.hasPending else hasPending,
                if (mask and 64 != 0) source.result else result,
                if (mask and 128 != 0) source.done else done,
            )
    }
}

/** A save of a bookmark for the session's account. */
class EditorSave(@JvmField val post: Post, @JvmField val sessionKey: String?)

/** The account whose session is current. */
class EditorSession(@JvmField val current: SnapshotState)

/** The account's key: its user name. */
val SessionInfo.key: String? get() = name

typealias Failure = OutcomeFailure
typealias SaveResult = Post
typealias SavedEvent = BookmarkEvent

/** The error of a failed value, else null. */
fun Outcome.Companion.exceptionOrNull(value: Any?): Throwable? = exceptionOf(value)

/** Saves the bookmark (add replaces a stored one): the saved bookmark or an OutcomeFailure, in an Outcome on resume. */
fun PostsApi.save(request: EditorSave, continuation: Continuation<Any?>): Any? = add(request.post, continuation)

object Sets {
    @JvmStatic fun plus(set: Set<*>, element: Any?): Set<Any?> = set + element
}

object Workers {
    @JvmField val background: CoroutineContext = Dispatchers.IO
}

/** Runs a coroutine body (invoked with its scope and continuation) in the context: withContext with a caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun Launching.runWith(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
    callSuspend(continuation) {
        withContext(context) { suspendCoroutineUninterceptedOrReturn<Any?> { block(TaskScope(coroutineContext), it) } }
    }

/** Edits bookmarks: a submitted one is saved in the background; the screen state tells whether submitted ones wait for a save. */
class EditorModel(@JvmField val repository: PostsApi, session: SessionInfo) : EventEmitter {
    @JvmField val uiState = SnapshotState(EditorUiState(false, null, null, false, null, false))
    @JvmField val savedIds = SnapshotState(emptySet<Any?>())
    private val submitted = java.util.concurrent.ConcurrentHashMap.newKeySet<Any?>()
    private val session = EditorSession(SnapshotState(session))
    override val events = MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    fun sessionStates() = session

    /** Whether a submitted bookmark is not among the saved ones. */
    fun hasPending(saved: Set<*>) = !saved.containsAll(submitted)

    /** The bookmark of the last save (its SavedEvent). */
    @Volatile private var saved: Post? = null

    fun post(event: Any?) {
        if (event is SavedEvent) saved = event.bookmark
        events.tryEmit(event)
    }

    /**
     * Saves an edited bookmark as EditBookmarkViewModel's update: it is submitted (StateUpdater kinds 1 and 0 save it on the
     * background workers), then the saved bookmark is handed back, or the failure (in an Outcome on resume).
     */
    fun run(post: Post, continuation: Continuation<Any?>): Any? = outcomeCall(continuation) {
        suspendCoroutineUninterceptedOrReturn<Any?> { submit(post, it) }
        val outcome = (uiState.getValue() as EditorUiState).result?.value
        if (outcome is Failure) Result.failure<Post?>(outcome.exception) else Result.success(saved)
    }

    fun submit(post: Post, continuation: Continuation<Any?>): Any? {
        submitted += post.id
        return StateUpdater(this, post, null, 1).invoke(TaskScope(continuation.context), continuation)
    }
}
