// The view models of the main screen's screens: tags (list and the tag input), notes, popular bookmarks, offline copies.
package unnamed

import android.content.Context
import com.fibelatti.pinboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The tags screen: every tag with its count, sorted (SortOption) and filtered by a query; a tag renamed. */
class TagListViewModel(context: CoroutineContext, dataSource: ViewModelDataSource, @JvmField val tags: SyncDelegate, @JvmField val store: PreferencesStore) :
    CoroutineViewModel(context, dataSource) {
    @JvmField val state = MutableStateFlow(TagListState(emptyList<Tag>(), SortOption.ALPHABETICAL, "", true))

    fun load() {
        state.value = TagListState.copy(state.value, null, true, 5)
        scope.launch { show(tags.getAllTags(), false) }
    }

    fun sortTags(sort: SortOption) {
        val s = state.value
        state.value = TagListState(sorted(s.allTags.filterIsInstance<Tag>(), sort), sort, s.currentQuery, s.isLoading)
    }

    fun searchTags(query: String) {
        state.value = TagListState.copy(state.value, query, false, 2)
    }

    fun renameTag(tag: Tag, newName: String) {
        state.value = TagListState.copy(state.value, null, true, 5)
        scope.launch { show(tags.renameTag(tag.name, newName.trim()), true) }
    }

    /** The tags that came in go to the tags' content too (ArgumentsChange); after a rename the list under it loads again from the service. */
    private suspend fun show(result: Result<List<Tag>>, renamed: Boolean) {
        val s = state.value
        result.onSuccess { state.value = TagListState(sorted(it, s.currentSorting), s.currentSorting, s.currentQuery, false); dataSource.runAction(ArgumentsChange(it, renamed)) }
            .onFailure { state.value = TagListState.copy(s, null, false, 5); completeExceptionally(it) }
    }

    /** ALPHABETIZE_TAGS (default on) orders equal counts by name. */
    private fun sorted(list: List<Tag>, sort: SortOption): List<Tag> {
        val byName = if (store.preferences.getBoolean("ALPHABETIZE_TAGS", true)) list.sortedBy { it.name.lowercase() } else list
        return when (sort) {
            SortOption.ALPHABETICAL -> list.sortedBy { it.name.lowercase() }
            SortOption.MORE_FIRST -> byName.sortedByDescending { it.posts }
            SortOption.LESS_FIRST -> byName.sortedBy { it.posts }
        }
    }
}

/** The tag input of a search, a bookmark or the default tags: the query, the tags that start with it, the chosen tags. */
open class TagsState(@JvmField val searchQuery: String = "", @JvmField val suggestions: List<String> = emptyList(), @JvmField val selectedTags: List<Tag> = emptyList()) {
    @JvmField val tags: List<Tag> = selectedTags

    fun copy(searchQuery: String = this.searchQuery, suggestions: List<String> = this.suggestions, selectedTags: List<Tag> = this.selectedTags) =
        TagsState(searchQuery, suggestions, selectedTags)

    override fun equals(other: Any?) = other is TagsState && other.searchQuery == searchQuery && other.suggestions == suggestions && other.selectedTags == selectedTags

    override fun hashCode() = java.util.Objects.hash(searchQuery, suggestions, selectedTags)
}

class TagsViewModel(context: CoroutineContext, dataSource: ViewModelDataSource, @JvmField val posts: PostsApi) : CoroutineViewModel(context, dataSource) {
    @JvmField val state = MutableStateFlow(TagsState())

    /** Starts over with these tags chosen (a screen opening). */
    fun setTags(tags: List<Tag>) {
        state.value = TagsState(selectedTags = tags)
    }

    fun setTagSearchQuery(query: String) {
        state.value = state.value.copy(searchQuery = query)
        if (query.isBlank()) state.value = state.value.copy(suggestions = emptyList())
        else scope.launch {
            posts.searchExistingPostTag(query.trim(), state.value.selectedTags).onSuccess { found ->
                if (state.value.searchQuery == query) state.value = state.value.copy(suggestions = found)
            }
        }
    }

    /** Adds each space-separated name not chosen yet. */
    fun addTag(name: String) {
        val s = state.value
        val added = name.split(" ").distinct().filter { it.isNotBlank() && s.selectedTags.none { t -> t.name == it } }.map { Tag(it) }
        state.value = TagsState(selectedTags = s.selectedTags + added)
    }

    fun removeTag(tag: Tag) {
        state.value = state.value.copy(selectedTags = state.value.selectedTags.filter { it.name != tag.name })
    }
}

data class NoteListState(@JvmField val note: NoteDetails? = null, @JvmField val loading: Boolean = false)

/** The notes (Pinboard): the list when NotesState asks for it, and a note's text when one opens. */
class NotesViewModel(context: CoroutineContext, dataSource: ViewModelDataSource, @JvmField val config: Config) : CoroutineViewModel(context, dataSource) {

    init {
        scope.launch {
            stateFlow.map { it.content }.distinctUntilChanged().collect { content ->
                if (content is NotesState && content.loading) {
                    runCatching { config.getNotes() }.onSuccess { dataSource.runAction(ListLoadedAction(it)) }.onFailure { completeExceptionally(it) }
                } else if (content is Sheet && content.note is LoadingFlag) {
                    runCatching { config.getNote(content.id) }.onSuccess { dataSource.runAction(ListMessageAction(note(it))) }.onFailure { completeExceptionally(it) }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun note(dto: NoteDto) = NoteDetails(dto.id, dto.title, dto.text.orEmpty(), dto.createdAt.orEmpty(), dto.updatedAt.orEmpty())
    }
}

data class PopularState(@JvmField val posts: List<Post> = emptyList(), @JvmField val loading: Boolean = false)


/**
 * The offline copies list (LambdaDispatcher.renderPageList): the copies of the app mode in force,
 * loaded when OfflineCopiesState asks for them; opened, shared as their pages' files, deleted.
 */
class OfflineViewModel(
    context: CoroutineContext, dataSource: ViewModelDataSource, @JvmField val dao: LocalDao, @JvmField val files: ExportHelper, @JvmField val appConfig: AppConfig,
) : ScreenViewModel(context, dataSource) {
    /** How many copies were just deleted, for the feedback (StatefulAction kind 24). */
    @JvmField val countState = MutableStateFlow(Count(0))

    private val ui: StateFlow<UiState> = stateFlow.map { state ->
        val content = state.content as? OfflineCopiesState
        UiState(content?.let { OfflineListState(it.copies, it.pending) }, 0f)
    }.stateIn(scope, SharingStarted.Eagerly, UiState(null, 0f))

    init {
        scope.launch {
            stateFlow.map { it.content }.filterIsInstance<OfflineCopiesState>().collect { if (it.pending) refresh() }
        }
    }

    override fun stateFlow(): StateFlow<*> = ui

    override fun refresh() {
        val mode = (appConfig.appMode.value ?: BookmarkSource.NO_API).name
        scope.launch {
            runCatching { dao.getOfflineCopies(mode) }.onSuccess { rows ->
                dataSource.runAction(SetOfflineCopies(rows.map {
                    OfflineCopy(it.bookmarkId, BookmarkSource.valueOf(it.appMode), it.url, it.title, it.fileName, it.sizeBytes, it.dateCreated, it.truncated)
                }))
            }.onFailure { completeExceptionally(it) }
        }
    }

    override fun openItem(item: Any?) = launchInBackground(JumpToAction(item as OfflineCopy))

    override fun deleteItem(context: Context, item: Any?) {
        val copy = item as OfflineCopy
        dao.deleteOfflineCopy(copy.appMode.name, copy.bookmarkId)
        // Its page's file is deleted by SuspendActionContinuation kind 7, then the list loads again.
        @Suppress("UNCHECKED_CAST")
        val deleteFile = SuspendActionContinuation(files.store, CacheCategory.OFFLINE_COPIES, copy.fileName, null, 7) as suspend CoroutineScope.() -> Any?
        scope.launch { deleteFile(); countState.value = Count(1); refresh() }
    }

    override fun shareItems(context: Context, items: List<*>) =
        ShareUtils.shareText(context, R.string.posts_share_title, items.joinToString("\n") { (it as OfflineCopy).let { c -> c.title + "\n" + c.url } })

    override fun itemAction(item: Any?) = openItem(item)
}
