// The app's events, actions and small tasks that the merged suspend lambda SuspendActionContinuation handles: dialog
// and menu actions, the post navigator, sorting a list by an order, and the pages of a post list.
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.fibelatti.pinboard.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A menu's choice: the action chosen and what it was chosen for. */
class ActionEvent(@JvmField val action: Any?, @JvmField val target: Any?)

/** A dialog's actions: dismiss it, run its callback, toggle it. */
object DismissAction
object CallbackAction
object ToggleAction

/** What a dialog's action sends to its screen. */
object DismissEvent
object NavigateBackEvent
data class ToggleEvent(@JvmField val on: Boolean)

/** Opens a post; invoked with (action, post) it runs the action that was confirmed (delete). */
interface PostNavigator : Function2<Any?, Any?, Any?> {
    fun open(post: Post)
}

/** A bookmark's details' navigator: open opens its link in the browser; invoked with (action, post) it deletes the post, once confirmed. */
class DetailsNavigator(@JvmField val opener: AndroidLinkOpener, @JvmField val posts: PostsViewModel) : PostNavigator {
    override fun open(post: Post) = opener.open(post.url)

    override fun invoke(p1: Any?, p2: Any?): Any? = posts.deletePost(p2 as Post)
}

/** A confirmation dialog before an action, and the share sheet of a post. */
object PostUtils {
    /** The meta line of details: its parts, dot-separated. */
    @JvmStatic fun metaLine(content: ContentStyle) = content.meta.joinToString(" \u00b7 ")

    @JvmStatic fun confirmAndRun(context: Context, action: Function0<*>) {
        AlertDialog.Builder(context).setMessage(R.string.alert_confirm_deletion)
            .setPositiveButton(R.string.hint_yes) { _, _ -> action() }
            .setNegativeButton(R.string.hint_no, null).show()
    }

    @JvmStatic fun share(context: Context, post: Post) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, post.title).putExtra(Intent.EXTRA_TEXT, post.url)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** A suspend block run by launch: invoke(scope, continuation) runs run(scope). */
abstract class LaunchedBlock : Function2<Any?, Continuation<Any?>, Any?> {
    abstract suspend fun run(scope: Any?): Any?

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = suspend { run(p1) }.startCoroutineUninterceptedOrReturn(p2)
}

/** A source kept in step with a state holder, in parts (SyncJob kinds 1 and 2 run one part each). */
fun interface SyncSource {
    suspend fun sync(holder: Any?, part: Int)
}
class SyncJob(@JvmField val holder: Any?, @JvmField val source: SyncSource, continuation: Continuation<*>?, @JvmField val kind: Byte) : LaunchedBlock() {
    override suspend fun run(scope: Any?): Any? = source.sync(holder, kind.toInt())
}

/** Loads what a post needs (kind 5). */
fun interface PostLoader {
    suspend fun load(post: Post)
}
class PostTask(@JvmField val loader: PostLoader, @JvmField val post: Post, continuation: Continuation<*>?, @JvmField val kind: Byte) : LaunchedBlock() {
    override suspend fun run(scope: Any?): Any? = loader.load(post)
}

/** The orders of a list: newest first (the default) or by date added, oldest first. */
object DefaultSortOrder : SortOrder
object DateAddedOrder : SortOrder

/** Posts compared by date: 22 modified, oldest first; 23 added, oldest first; others added, newest first. */
class EntryComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Post
        val second = b as Post
        return when (kind.toInt()) {
            22 -> compareValues(first.dateModified, second.dateModified)
            23 -> compareValues(first.dateAdded, second.dateAdded)
            else -> compareValues(second.dateAdded, first.dateAdded)
        }
    }
}

/** Where a sorted list, and the pages of a list, are sent. */
fun interface ListSink {
    fun send(state: ListState)
}
data class ListState(@JvmField val items: List<*>)
/** A page state of a list. */
open class PageState
fun interface StateSink {
    fun send(state: PageState)
}

/** A page of posts; the first page replaces the list, the next ones add to it. */
class PostPage(@JvmField val result: PostListResult)
class FirstPageState(@JvmField val page: PostPage) : PageState()
class NextPageState(@JvmField val page: PostPage) : PageState()
