// The bookmark list's loading: the query of a page (PostQuery), the repository it goes to, and the view model that runs it.
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A page of the list: sort, text, tags (Tagged or UntaggedTag.UNTAGGED), match all and exact
 * match, visibility, offset and whether to fetch from the service first. The mask marks the
 * arguments left at their defaults (a Kotlin default mask): bit 5 the visibility (all), bit 6
 * clear asks for unread bookmarks only, bit 7 clear for archived ones only.
 */
class PostQuery(
    @JvmField val sortType: SortType, searchTerm: String?, @JvmField val tags: TagSet?, matchAll: Boolean, exactMatch: Boolean,
    visibility: Column?, @JvmField val offset: Int, @JvmField val forceRefresh: Boolean, mask: Int,
) {
    @JvmField val searchTerm = if (mask and 2 != 0) "" else searchTerm.orEmpty()
    @JvmField val matchAll = if (mask and 8 != 0) true else matchAll
    @JvmField val exactMatch = if (mask and 16 != 0) false else exactMatch
    @JvmField val visibility: Column = if (mask and 32 != 0 || visibility == null) BackgroundContext else visibility
    @JvmField val unreadOnly = mask and 64 == 0
    @JvmField val archivedOnly = mask and 128 == 0
}

/** The bookmarks of the app mode in force. */
class PostsUseCase(@JvmField val repository: PostsApi)

/** What the list shows besides its content: whether a page is loading, and the last error. */
data class PostListState(@JvmField val loading: Boolean = false, @JvmField val error: Throwable? = null)

/**
 * Loads the pages that the list content asks for (its shouldLoad; DispatchingContinuation kind 9
 * turns it into a PostQuery), and hands each page to the app state (FetchEffect, SyncEffect).
 */
class PostListViewModel(context: CoroutineContext, dataSource: ViewModelDataSource, @JvmField val postsUseCase: PostsUseCase) :
    CoroutineViewModel(context, dataSource) {
    @JvmField val viewModelScope = scope
    @JvmField val state = MutableStateFlow(PostListState())
    /** The load failure to show, until errorHandled. */
    @JvmField val error = state.map { it.error }
    private var loading: Job? = null

    init {
        scope.launch {
            stateFlow.map { it.content }.distinctUntilChanged().filterIsInstance<PostListContent>()
                .collect(DispatchingContinuation(this@PostListViewModel, 9))
        }
    }

    fun loadPosts(query: PostQuery) {
        state.value = PostListState(loading = true)
        // A page asked for later supersedes one still loading (its result would overwrite the newer one).
        loading?.cancel()
        loading = scope.launch {
            postsUseCase.repository.getAllPosts(
                query.sortType, query.searchTerm, (query.tags as? Tagged)?.tags?.filterIsInstance<Tag>(), query.matchAll, query.exactMatch,
                query.tags is UntaggedTag, query.visibility, query.unreadOnly, query.archivedOnly, -1, PAGE_SIZE, query.offset, query.forceRefresh,
            ).collect { result -> handle(result, params(query)) }
        }
    }

    /** The query as the page states read it (GetPostParams: its offset tells the first page from the next ones). */
    private fun params(query: PostQuery) = GetPostParams(
        query.sortType, query.searchTerm, query.tags ?: TagDefaults.DEFAULT, query.matchAll, query.exactMatch, query.visibility,
        query.offset, query.forceRefresh, (if (query.unreadOnly) 0 else 64) or (if (query.archivedOnly) 0 else 128),
    )

    private var counting: Job? = null

    /** Shows the search being edited with the number of bookmarks that it finds. */
    fun updateSearch(parameters: SearchParameters) {
        // Likewise, the count of a search typed later supersedes one still counting.
        counting?.cancel()
        counting = scope.launch {
            val count = runCatching { searchCount(parameters) }
            ensureActive()
            count.onSuccess { dataSource.runAction(TagPositionAction(it)) }
        }
    }

    fun errorHandled() {
        state.value = state.value.copy(error = null)
    }

    /** The number of bookmarks that a search finds. */
    suspend fun searchCount(parameters: SearchParameters): Int =
        postsUseCase.repository.getQueryResultSize(parameters.query, parameters.tags, parameters.matchAll, parameters.exactMatch)

    internal suspend fun handle(result: Result<PostListResult>, params: GetPostParams) {
        result.onSuccess {
            state.value = PostListState()
            // The page is the first or a next one (SuspendActionContinuation kind 9), and goes to the app state as such.
            var page: PageState? = null
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                SuspendActionContinuation(null, params, StateSink { page = it }).invoke(ResultBox(PostPage(it)), continuation)
            }
            dataSource.runAction(if (page is NextPageState) SyncEffect(it) else FetchEffect(it))
        }.onFailure {
            state.value = PostListState(error = it)
            dataSource.runAction(PostsFailed)
        }
    }
}

/** The steps of the recent bookmarks' flow: kind 2 hands a page to the app state, kind 1 passes it on. */
class PostListFlowStep(@JvmField val unused: Any?, @JvmField val viewModel: PostListViewModel, @JvmField val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? {
        if (kind.toInt() == 2) viewModel.scope.launch { viewModel.handle(value as Result<PostListResult>, GetPostParams(ByDateAddedDesc, null, null, true, false, null, 0, false, 254)) }
        return value
    }
}
