// The bookmark editor's (CloseableScope's) flows and coroutines.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * A view of the app's flows (or of the editor's transitions, which hold both): kind 4 the bookmark that the editor
 * shows (of the app state), kind 2 each edited bookmark, kind 3 (and 10) the content that the app shows.
 */
class StreamAdapter(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        4 -> source.map { ((it as AppState).content as? PostScreenData)?.post }.collect(collector)
        3, 10 -> source.filterIsInstance<AppState>().map { it.content }.collect(collector)
        else -> source.filterIsInstance<Post>().collect(collector)
    }
}

/** Kind 1: the edited bookmark: the one opened, then each edit applied to it, until another one is opened. */
class ScopeTask(completion: Continuation<*>?, @JvmField val editor: CloseableScope, @JvmField val kind: Int) :
    suspend (FlowCollector<Post?>, Post?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Post?>, original: Post?) {
        if (original == null) return collector.emit(null)
        var current: Post = original
        // The bookmark shows once the edits are heard, so that none sent after it is lost.
        editor.events.onSubscription { collector.emit(original) }.collect { edit ->
            current = edit(current)
            collector.emit(current)
        }
    }
}

/** Keeps the editor's state in step: an edited bookmark gives its title and description; leaving the editor resets it. */
class UpdateTask(@JvmField val editor: CloseableScope, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (value) {
            is Post -> editor.sharedFlow.update { PostEditState.copy(it, false, value.title, value.description, false, 20) }
            is PostScreenData -> Unit
            else -> editor.sharedFlow.value = PostEditState()
        }
    }
}

/** Kind 23: applies an edit to the edited bookmark. */
class BackgroundTask(
    @JvmField val editor: CloseableScope, @JvmField val edit: Function1<Post, Post>, completion: Continuation<*>?, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editor.events.emit(edit)
}

/** Kind 0: fills the editor's state from the bookmark opened in it. */
class StartupTask(@JvmField val editor: CloseableScope, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val post = editor.codeReferences.filterNotNull().first()
        editor.sharedFlow.update { PostEditState.copy(it, false, post.title, post.description, false, 20) }
    }
}
