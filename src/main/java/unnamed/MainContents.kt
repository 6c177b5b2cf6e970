// The contents of the main screen that the bar mappers tell apart, each a Content of the app state.
package unnamed

/** A content shown beside the popular bookmarks (split layout). */
interface LinkingContent

/** A popular bookmark's details. */
data class PopularPostContent(@JvmField val post: Post) : Content(), LinkingContent

/** The popular bookmarks. */
object PopularData : Content(), PopularSource

/** The editor on an existing bookmark. */
data class PostScreenData(@JvmField val post: Post) : Content()

/** The editor on a new bookmark. */
object NoData : Content()

data class NotesState(@JvmField val notes: List<*>, @JvmField val loading: Boolean) : Content(), NotesSource

/** The offline copies, and their total size in bytes. */
data class OfflineCopiesState(@JvmField val copies: List<OfflineCopy>, @JvmField val pending: Boolean, @JvmField val totalSize: Long) : Content(), OfflineSource

/** A search: its options, the number of results and the results. */
data class SearchContent(
    @JvmField val options: SearchOptions, @JvmField val count: Int, @JvmField val results: List<Post>,
    /** The search being edited, and the list it applies to. */
    @JvmField val parameters: SearchParameters = SearchParameters(), @JvmField val previous: PostListContent? = null,
) : Content()

/** The options of a search: text, tag match mode, sort and order. */
data class SearchOptions(@JvmField val query: String, @JvmField val mode: Any?, @JvmField val sort: Any?, @JvmField val order: Any?) {
    fun isActive() = query.isNotBlank()
}

/** The options of a search, as its menu hands them on. */
data class SearchParams(@JvmField val query: String, @JvmField val mode: Any?, @JvmField val sort: Any?, @JvmField val order: Any?)
