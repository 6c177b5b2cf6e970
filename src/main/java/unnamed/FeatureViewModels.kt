// The app's view models that ActionDispatcher2's function references call: settings (with the preferences repository
// and the periodic sync scheduler), search, the account source choice, saving a popular bookmark and the export.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fibelatti.pinboard.R
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fibelatti.pinboard.features.sync.PendingSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The preferences of the settings screen; listeners hear of each change. */
class PreferencesRepository(@JvmField val preferences: PreferencesStore) {
    @JvmField val changes = MutableStateFlow(0)

    fun notifyChanged() {
        changes.value = changes.value + 1
    }
}

/** How often the bookmarks are synced in the background (PERIODIC_SYNC, in hours; 0: never). */
enum class SyncInterval(@JvmField val value: Long) { DISABLED(0), EVERY_6_HOURS(6), EVERY_12_HOURS(12), EVERY_24_HOURS(24) }

/** Where a bookmark opens (PREFERRED_DETAILS_VIEW). */
enum class DetailsView(@JvmField val key: String) { IN_APP_BROWSER("IN_APP_BROWSER"), EXTERNAL_BROWSER("EXTERNAL_BROWSER"), EDIT("EDIT") }

/** The sync work: the periodic sync at the PERIODIC_SYNC interval (DataHolder kind 22), and the sending of the changes kept offline. */
class SyncScheduler(@JvmField val context: Context, @JvmField val preferences: PreferencesStore) : SyncSource {
    /** The sync jobs of an account in force (SuspendActionContinuation kind 3): 1 the periodic sync, 2 the changes kept offline. */
    override suspend fun sync(holder: Any?, part: Int) {
        if (part == 1) reschedule(false) else syncPending()
    }

    /** Schedules the periodic sync (force: a new interval replaces the one in force), or cancels it when the setting is off. */
    fun reschedule(force: Boolean) = DataHolder(context, DatabaseImpl(preferences, null)).scheduleSyncWork(force)

    fun syncPending() = WorkManager.getInstance(context).enqueueUniqueWork("PendingSyncWork", ExistingWorkPolicy.KEEP,
        OneTimeWorkRequest.Builder(PendingSyncWorker::class.java)
            .setConstraints(bl0(an3(null), gn3.CONNECTED, false, false, false, false, -1L, -1L, emptySet<Any?>())).build())
}

class SettingsViewModel(@JvmField val preferencesRepository: PreferencesRepository, @JvmField val syncScheduler: SyncScheduler) : BaseViewModel() {
    /** The preferences as they are now. */
    fun state() = PreferencesState(preferencesRepository.preferences.preferences.all.toMap())

    /** Writes a preference (null removes it) and tells the listeners. */
    fun put(key: String, value: Any?) {
        val preferences = preferencesRepository.preferences.preferences
        when (value) {
            null -> preferences.edit().remove(key).apply()
            is Set<*> -> preferences.edit().putStringSet(key, value.map { it.toString() }.toSet()).apply()
            else -> PrefsWriter.put(preferences, key, value)
        }
        preferencesRepository.notifyChanged()
    }

    /** The settings as the app reads them; the default tags are written through them (PinboardSuspendLambda's default case). */
    @JvmField val database = DatabaseImpl(preferencesRepository.preferences, null)
    @JvmField val scope = LaunchScope(ViewModelScopes.scopeOf(this).getContext())

    /** A settings entry's event (PinboardSuspendLambda kind 22): an expanded one is added to items, another applies its value as the sort order. */
    fun select(item: ItemHolder) {
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { PinboardSuspendLambda(this@SettingsViewModel, null, 22).invoke(item, it) } }
    }

    /** The default tags, comma-joined under DEFAULT_TAGS (PinboardSuspendLambda's default case). */
    fun saveDefaultTags(tags: List<Tag>) {
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { PinboardSuspendLambda(DatabaseHolder(database), null, 24).invoke(TagUpdate(0, tags), it) } }
    }

    /** The date format under DATE_FORMAT, by the name that DatabaseImpl.timeFormat reads. */
    fun setDateFormat(format: DateInfo) =
        put("DATE_FORMAT", if (format == TimeFormats.HIDDEN) "NO_DATE" else if (format == ShortDateFormat(false)) "DATE_ONLY" else "DATE_AND_TIME")

    /** The entries shown expanded. */
    @JvmField val items = ArrayList<SettingsItemType>()

    fun addItem(type: SettingsItemType) {
        items.add(type)
    }

    companion object {
        /** Applies a sort order (its name under PREFERRED_SORT_TYPE). */
        @JvmStatic
        fun setSortOrder(viewModel: SettingsViewModel, value: Any?, unused: Any?, mask: Int) =
            viewModel.put("PREFERRED_SORT_TYPE", (value as? SortType)?.name ?: value?.toString())
    }
}

/** The search screen's state: the text typed so far and whether a search runs. */
data class SearchState(@JvmField val query: String = "", @JvmField val searching: Boolean = false) {
    companion object {
        /** The state with a new query (mask bit 1 keeps the searching flag). */
        @JvmStatic
        fun copy(state: SearchState, query: String, searching: Boolean, mask: Int) =
            SearchState(query, if (mask and 2 != 0) state.searching else searching)
    }
}

class SearchViewModel : BaseViewModel() {
    @JvmField val uiState = MutableStateFlow(SearchState())
}

/** The service that the login screen offers (Pinboard or Linkding). */
class SourceViewModel : BaseViewModel() {
    @JvmField val selectedSource = MutableStateFlow(BookmarkSource.PINBOARD)
}

/**
 * A bookmark's actions (details, editor, quick actions): save, delete, read later, archive, tags.
 * Popular bookmarks: saveLink adds one to the user's bookmarks; register loads them again. After a
 * change the list is loaded again (PostsChanged); screenState holds the feedback, error the failure.
 */
class PostsViewModel @JvmOverloads constructor(
    @JvmField val posts: PostsApi, @JvmField val dataSource: ViewModelDataSource? = null, @JvmField val offlineCopies: DataHolder? = null,
    @JvmField val syncScheduler: SyncScheduler? = null, @JvmField val pinboard: Config? = null,
) : PostActions() {
    @JvmField val scope = LaunchScope(ViewModelScopes.scopeOf(this).getContext())
    @JvmField val screenState = MutableStateFlow(ScreenState(false, null))
    @JvmField val error = MutableStateFlow<Throwable?>(null)
    /** The outcome of the last delete or update (true, or a failure), until its feedback is shown (ActionStateMachine kind 1). */
    @JvmField val changes = MutableStateFlow(PostChangeState(null, null))
    /** The tags that Copy tags took, for Paste tags on another bookmark. */
    @JvmField val copiedTags = SnapshotState(emptyList<Tag>())
    /** The outcome of the last offline copy (true, or a failure) and whether it was cut short, until its message is told (ResultSupplier kind 1). */
    @JvmField val offlineCopySaved = MutableStateFlow<Pair<Any, Boolean>?>(null)
    /** The popular bookmarks (Pinboard), loaded each time a popular content asks for them (ResultLoader kind 1 over the filtered states). */
    @JvmField val popularState = MutableStateFlow(PopularState())

    init {
        if (dataSource != null) scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { ResultLoader(this@PostsViewModel, null, 1).invoke(TaskScope(scope.coroutineContext), it) } }
    }

    /** The app's states, as ResultLoader filters them. */
    fun currentStates() = dataSource!!.state

    /** The popular bookmarks' load, as ResultLoader calls it. */
    @Suppress("UNCHECKED_CAST")
    fun reload(continuation: kotlin.coroutines.Continuation<*>): Any? =
        ::loadPopular.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    private suspend fun loadPopular() {
        popularState.value = PopularState(popularState.value.posts, true)
        runCatching { pinboard!!.getPopular() }
            .onSuccess { popularState.value = PopularState(it, false); dataSource!!.runAction(DetailLoadedAction(it)) }
            .onFailure { popularState.value = PopularState(); error.value = it }
    }

    @Suppress("RedundantSuspendModifier")
    suspend fun saveLink(post: Post) = savePost(post)

    /** The popular bookmarks' refresh (DispatchingSupplier kind 25): the popular content asks for them again. */
    override fun register(item: Any?) {
        scope.launch { dataSource?.runAction(ResetDetailAction) }
    }

    fun errorHandled() {
        error.value = null
    }

    fun savePost(post: Post) = change(R.string.posts_saved_feedback) { posts.add(post) }

    fun deletePost(post: Post) = change(null) { posts.delete(post) }

    fun toggleReadLater(post: Post) = change(R.string.posts_updated_feedback) {
        posts.add(Post.`copy$default`(post, null, null, null, null, null, null, null, post.readLater != true, null, null, 3423))
    }

    fun toggleArchived(post: Post) = change(R.string.posts_updated_feedback) { if (post.isArchived == true) posts.unarchive(post) else posts.archive(post) }

    fun addTags(post: Post, tags: List<Tag>) = change(R.string.posts_updated_feedback) {
        val current = post.tags.orEmpty().filterIsInstance<Tag>()
        posts.add(Post.`copy$default`(post, null, null, null, null, null, null, null, null, current + tags.filter { t -> current.none { it.name == t.name } }, null, 2911))
    }

    /** Keeps a readable copy of the bookmark's page (DataHolder kind 27), in the app mode in force. */
    fun saveOfflineCopy(post: Post) {
        val holder = offlineCopies ?: return
        val mode = (dataSource?.current()?.appMode) ?: BookmarkSource.NO_API
        screenState.value = ScreenState(true, null)
        scope.launch {
            val result = holder.fetchDelta(OfflineCopyRequest(post, mode))
            screenState.value = ScreenState(false, null)
            result
                .onSuccess {
                    offlineCopySaved.value = true to it.truncated
                    // The bookmark's details now open its copy (EffectReducer).
                    dataSource?.runAction(OfflineCopySaved(it))
                }
                .onFailure { offlineCopySaved.value = failureOf(it) to false }
        }
    }

    /** A save shows its feedback (feedback); a delete (null feedback) and an update tell their outcome in changes. */
    private fun change(feedback: Int?, block: suspend () -> Result<*>) {
        screenState.value = ScreenState(true, null)
        val update = feedback == R.string.posts_updated_feedback
        scope.launch {
            val result = block()
            screenState.value = ScreenState(false, if (result.isSuccess && !update) feedback else null)
            if (feedback == null || update) {
                val outcome = result.exceptionOrNull()?.let(::failureOf) ?: true
                changes.value = if (feedback == null) PostChangeState(outcome, null) else PostChangeState(null, outcome)
            } else {
                result.onFailure { error.value = it }
            }
            result.onSuccess {
                dataSource?.runAction((it as? Post)?.let(::SavePostEffect) ?: ResolveEffect)
                // A change kept offline is sent by the pending-sync work once a network is connected.
                if (posts.getPendingSyncPosts().getOrNull().orEmpty().isNotEmpty()) syncScheduler?.syncPending()
            }
        }
    }

    /** The outcome's feedback was shown. */
    fun changeHandled() {
        changes.value = PostChangeState(null, null)
    }
}

/**
 * The export screen: writes every bookmark to the file the user picked, as a Netscape bookmark file; each
 * export's result (ExportResult) waits in messages until StatefulAction kind 19 has reported it.
 */
class ExportViewModel(@JvmField val context: Context, @JvmField val posts: PostsApi) : BaseViewModel() {
    @JvmField val messages = MutableStateFlow(ItemsHolder(emptyList<ExportResult>()))
    private val scope = LaunchScope(ViewModelScopes.scopeOf(this).getContext())

    fun exportFile(uri: Uri) {
        scope.launch {
            val result = runCatching {
                val list = posts.getAllPosts(object : SortType(0, "DATE_ADDED_DESC") {}, "", null, true, false, false, BackgroundContext, false, false,
                    Int.MAX_VALUE, Int.MAX_VALUE, 0, false).first().getOrThrow()
                val html = bookmarkFile(list.posts)
                withContext(Dispatchers.IO) {
                    context.contentResolver.openOutputStream(uri)!!.use { it.write(html.toByteArray()) }
                }
            }.fold({ ExportResult.SUCCESS }, { ExportResult.FAILURE })
            messages.update { ItemsHolder(it.items + result) }
        }
    }

    /** The results that wait to be reported (ComposeStateLambda kind 4). */
    fun getExport() = ExportState(messages.value.items.filterIsInstance<ExportResult>())

    fun messageHandled(handled: ExportResult) = messages.update { ItemsHolder(it.items - handled) }

    companion object {
        const val PICK_FILE = 14

        /** Asks for the file to export to (Android's document picker); MainComposeActivity hands the answer to exportFile. */
        @JvmStatic
        fun pickFile(activity: Activity) = activity.startActivityForResult(Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE).setType("text/html").putExtra(Intent.EXTRA_TITLE, "bookmarks.html"), PICK_FILE)
    }

    private fun bookmarkFile(list: List<Post>): String {
        val out = HtmlStreamAppender()
        fun element(element: HtmlElement, text: String? = null, content: () -> Unit = {}) {
            out.appendStart(element)
            text?.let(element::writeText)
            content()
            out.appendEnd(element)
        }
        element(HtmlElement(out, 7.toByte())) {
            element(HtmlElement(out, 6.toByte())) {
                element(HtmlElement(mapOf("http-equiv" to "Content-Type", "content" to "text/html; charset=UTF-8"), out, 8.toByte()))
                element(HtmlElement(out, 10.toByte()), "Bookmarks")
            }
            element(HtmlElement(out, 1.toByte())) {
                element(HtmlElement(out, 5.toByte()), "Bookmarks")
                element(HtmlElement(out, 3.toByte())) {
                    for (post in list) {
                        val attributes = LinkedHashMap<String, String>()
                        attributes["HREF"] = post.url
                        attributes["PRIVATE"] = if (post.isPrivate == true) "1" else "0"
                        attributes["TOREAD"] = if (post.readLater == true) "1" else "0"
                        attributes["TAGS"] = (post.tags ?: emptyList<Any>()).joinToString(",") { (it as Tag).name }
                        element(HtmlElement(out, 4.toByte())) { element(HtmlElement(attributes, out, 0.toByte()), post.title) }
                        if (post.description.isNotBlank()) element(HtmlElement(out, 2.toByte()), post.description)
                    }
                }
            }
        }
        return "<!DOCTYPE NETSCAPE-Bookmark-file-1>\n" + out.result()
    }
}
