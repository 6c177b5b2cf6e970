// The share-save and edit-save view models and the repository calls that the merged suspend lambdas make.
package unnamed

import com.fibelatti.pinboard.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** A bookmark as the save lambdas name it. */
typealias Bookmark = Post

typealias SyncOperation = SyncAction

typealias UserSettingsImpl = DatabaseImpl

typealias EditBeforeSave = BeforeSaving

fun DatabaseImpl.defaultPrivate(): Boolean? = defaultPrivate

fun DatabaseImpl.defaultReadLater(): Boolean? = defaultReadLater

fun DatabaseImpl.defaultTags(): List<Tag> = defaultTags

fun DatabaseImpl.editMode(): EditAfterSharing = editAfterSharing

/** Whether the bookmark is already stored (it has an id): saving it updates it. */
val Post.existing: Boolean? get() = !id.isNullOrEmpty()

/**
 * Runs a repository call with a caller's continuation: the value or an OutcomeFailure, wrapped in an Outcome when it
 * comes on resume.
 */
fun outcomeCall(continuation: Continuation<Any?>, block: suspend () -> Result<*>): Any? {
    val wrapping = Continuation<Any?>(continuation.context) { result -> continuation.resumeWith(result.map { Outcome(it) }) }
    return callSuspend(wrapping) { block().fold({ it }, { OutcomeFailure(it) }) }
}

fun PostsApi.add(post: Post, continuation: Continuation<Any?>): Any? = outcomeCall(continuation) { add(post) }

fun PostsApi.delete(post: Post, continuation: Continuation<Any?>): Any? = outcomeCall(continuation) { delete(post) }

fun PostsApi.archive(post: Post, continuation: Continuation<Any?>): Any? = outcomeCall(continuation) { archive(post) }

fun PostsApi.unarchive(post: Post, continuation: Continuation<Any?>): Any? = outcomeCall(continuation) { unarchive(post) }

/** The stored bookmark of a url (or id), else a failure. */
fun PostsApi.findExisting(url: String, id: String?, continuation: Continuation<Any?>): Any? =
    outcomeCall(continuation) { getPost(id.orEmpty(), url) }

/** Saves a bookmark through the service (add replaces a stored one). */
class PostUseCase(private val api: PostsApi) {
    fun run(post: Post, continuation: Continuation<Any?>): Any? = api.add(post, continuation)
}

/** The bookmark that a save screen hands on (to the editor or as saved). */
class BookmarkEvent(@JvmField val bookmark: Post)

/** A view model with one-off events. */
interface EventEmitter {
    val events: MutableSharedFlow<Any?>
}

object ViewModelEvents {
    @JvmStatic fun emit(viewModel: EventEmitter, event: Any?) {
        viewModel.events.tryEmit(event)
    }
}

/** The share screen's state: loading, and the message shown (a string resource). */
data class SaveState(@JvmField val isLoading: Boolean, @JvmField val feedback: Int?)

/** Saves a shared link with the user's defaults unless it is stored already or is to be edited first; a failed save throws. */
class SharingViewModel(@JvmField val repository: PostsApi, @JvmField val settings: Database) : BaseViewModel(), EventEmitter {
    @JvmField val screenState = MutableStateFlow<Any?>(SaveState(false, null))
    override val events = MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    fun saveBookmark(post: Post, continuation: Continuation<Any?>): Any? = callSuspend(continuation) {
        repository.add(post)
            .onSuccess {
                screenState.value = SaveState(false, R.string.posts_saved_feedback)
                events.emit(BookmarkEvent(it))
            }
            .onFailure { screenState.value = SaveState(false, null) }
            .getOrThrow()
        Unit
    }
}

/** The editor's state: saving, the bookmark, the outcome of the last save, unsaved changes, an error, deleted. */
data class EditState(
    @JvmField val isLoading: Boolean,
    @JvmField val post: Post?,
    @JvmField val saved: Outcome?,
    @JvmField val hasChanges: Boolean,
    @JvmField val error: Throwable?,
    @JvmField val deleted: Boolean,
) {
    companion object {
        /** copy with a mask: a set bit keeps the source's field. */
        @JvmStatic
        fun copy(source: EditState, isLoading: Boolean, post: Post?, saved: Outcome?, hasChanges: Boolean, error: Throwable?, deleted: Boolean, mask: Int) =
            EditState(
                if (mask and 1 != 0) source.isLoading else isLoading,
                if (mask and 2 != 0) source.post else post,
                if (mask and 4 != 0) source.saved else saved,
                if (mask and 8 != 0) source.hasChanges else hasChanges,
                if (mask and 16 != 0) source.error else error,
                if (mask and 32 != 0) source.deleted else deleted,
            )
    }
}

/** Saves an edited bookmark: an update of a stored one (through the editor model of the account's session), else an add. */
class EditBookmarkViewModel(api: PostsApi, session: SessionInfo) : BaseViewModel(), EventEmitter {
    @JvmField val screenState = MutableStateFlow<Any?>(EditState(false, null, null, false, null, false))
    @JvmField val addUseCase = PostUseCase(api)
    @JvmField val updateUseCase = EditorModel(api, session)
    override val events = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
    private val scope = LaunchScope(ViewModelScopes.scopeOf(this).getContext())

    /** Saves the bookmark (PinboardSuspendLambda2 kind 9): the outcome in screenState, the saved bookmark in events. */
    fun saveBookmark(post: Post) = CertScopeProvider.launch(scope, null, null, PinboardSuspendLambda2(this, post, null, 9), 3)
}
