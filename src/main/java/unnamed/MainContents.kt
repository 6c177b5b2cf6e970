// The contents of the main screen, each a Content of the app state. The first commit's reducers and screens name some of
// them differently (each file its own name); where a Java file names one by another name, that name is a supertype here,
// and the Kotlin reducers import it under theirs.
package unnamed

/** A content shown beside the popular bookmarks (split layout). */
interface LinkingContent

/** Shown when the app was opened from outside (a shared link): nothing to go back to. */
object Empty : Content()

/** The editor on a new bookmark, over the list it was opened from (EffectReducer's ContentHolder). */
data class NoData(@JvmField val content: PostListContent) : Content(), ContentWithPrevious {
    override fun getPreviousContent(): Content = content
}

/** The editor on an existing bookmark (ScreenStateMapper's name). */
abstract class PostScreenData(@JvmField val post: Post) : Content()

/** The editor on an existing bookmark (EffectReducer's name), over the content it was opened from. */
class WrappedState(post: Post, @JvmField val inner: Content) : PostScreenData(post), ContentWithPrevious {
    override fun getPreviousContent(): Content = inner
}

/** The popular bookmarks (QueryTransform's DetailContent), with its static copy: mask bits keep a field (1 items, 2 shouldLoad, 4 list, 8 isConnected). */
abstract class DetailContent : Content() {
    companion object {
        @JvmStatic
        fun copy(c: DetailContent, items: Any?, shouldLoad: Boolean, list: PostListContent?, isConnected: Boolean, mask: Int) =
            ExpandedContent.copyDefault(c as ExpandedContent, items as List<*>?, shouldLoad, list, isConnected, mask)
    }
}

/** The popular bookmarks, as ScreenStateMapper names them. */
interface PopularData

data class ExpandedContent(@JvmField val items: List<*>, @JvmField val shouldLoad: Boolean, @JvmField val list: PostListContent, @JvmField val isConnected: Boolean) :
    DetailContent(), PopularData, PopularSource, ContentWithPrevious {
    override fun getPreviousContent(): Content = list

    companion object {
        /** A set bit in the mask keeps the field of c (1 items, 2 shouldLoad, 4 list, 8 isConnected). */
        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(c: ExpandedContent, items: List<*>?, shouldLoad: Boolean, list: PostListContent?, isConnected: Boolean, mask: Int) = ExpandedContent(
            if (mask and 1 != 0) c.items else items!!, if (mask and 2 != 0) c.shouldLoad else shouldLoad,
            if (mask and 4 != 0) c.list else list!!, if (mask and 8 != 0) c.isConnected else isConnected,
        )
    }
}

/** A popular bookmark's details (BookmarkActionsMapper's name), over the popular bookmarks. */
abstract class PopularPostContent(@JvmField val post: Post) : Content(), LinkingContent

/** A popular bookmark's details (QueryTransform's name): mask bits keep a field (1 post, 2 content, 4 isConnected). */
abstract class DetailScreenState(post: Post, @JvmField val content: ExpandedContent, @JvmField val isConnected: Boolean) : PopularPostContent(post),
    ContentWithPrevious {
    override fun getPreviousContent(): Content = content

    companion object {
        @JvmStatic
        fun copy(s: DetailScreenState, post: Post?, content: DetailContent?, mask: Int) =
            ExpandedState.copyDefault(s as ExpandedState, post, content as ExpandedContent?, mask)
    }
}

class ExpandedState(post: Post, content: ExpandedContent, isConnected: Boolean) : DetailScreenState(post, content, isConnected) {
    companion object {
        /** A set bit in the mask keeps the field of s (1 post, 2 content, 4 isConnected). */
        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(s: ExpandedState, post: Post?, content: ExpandedContent?, mask: Int) =
            ExpandedState(if (mask and 1 != 0) s.post else post!!, if (mask and 2 != 0) s.content else content!!, s.isConnected)
    }
}

/** The notes (QueryTransform's ListContent), with its static copy: mask bits keep a field (1 notes, 2 loading, 4 previousContent, 8 isConnected). */
abstract class ListContent : Content() {
    companion object {
        @JvmStatic
        fun copy(c: ListContent, notes: List<*>?, loading: Boolean, isConnected: Boolean, mask: Int) = (c as NotesState).let {
            NotesState(if (mask and 1 != 0) it.notes else notes!!, if (mask and 2 != 0) it.loading else loading, it.previousContent, if (mask and 8 != 0) it.isConnected else isConnected)
        }
    }
}

data class NotesState(@JvmField val notes: List<*>, @JvmField val loading: Boolean, @JvmField val previousContent: Content, @JvmField val isConnected: Boolean) :
    ListContent(), NotesSource, ContentWithPrevious {
    override fun getPreviousContent(): Content = previousContent
}

/** A note (QueryTransform's ListScreenState): its id, the note (LoadingFlag until it comes), the notes, and the connection state. */
abstract class ListScreenState(@JvmField val id: String, @JvmField val note: Any?, @JvmField val content: NotesState, @JvmField val isConnected: Boolean) :
    Content(), ContentWithPrevious {
    override fun getPreviousContent(): Content = content

    companion object {
        /** Mask bits keep a field (1 id, 2 note, 4 content, 8 isConnected). */
        @JvmStatic
        fun copy(s: ListScreenState, id: String?, note: Any?, content: ListContent?, isConnected: Boolean, mask: Int) = Sheet(
            if (mask and 1 != 0) s.id else id!!, if (mask and 2 != 0) s.note else note,
            if (mask and 4 != 0) s.content else content as NotesState, if (mask and 8 != 0) s.isConnected else isConnected,
        )
    }
}

class Sheet(id: String, note: Any?, content: NotesState, isConnected: Boolean) : ListScreenState(id, note, content, isConnected)

/** The tags (TypeTransformer's TypedNode) over the post list they were opened from. */
data class TypedNode(@JvmField val items: List<*>, @JvmField val shouldLoad: Boolean, @JvmField val content: PostListContent, @JvmField val isConnected: Boolean) :
    TagsSource(items), ContentWithPrevious {
    override fun getPreviousContent(): Content = content

    companion object {
        /** A set bit in the mask keeps the field of t (1 items, 2 shouldLoad, 4 content, 8 isConnected). */
        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(t: TypedNode, items: List<*>?, shouldLoad: Boolean, content: PostListContent?, isConnected: Boolean, mask: Int) = TypedNode(
            if (mask and 1 != 0) t.items else items!!, if (mask and 2 != 0) t.shouldLoad else shouldLoad,
            if (mask and 4 != 0) t.content else content!!, if (mask and 8 != 0) t.isConnected else isConnected,
        )
    }
}

/**
 * A search (QueryTransform's TagEditorState) over the post list it was opened from: the search being edited, the number of
 * bookmarks that it finds, the tags to pick from (suggestions: those not picked), whether the tags load, and the list.
 */
data class TagEditorState(
    @JvmField val selection: SearchParameters, @JvmField val position: Int, @JvmField val suggestions: List<*>,
    @JvmField val allTags: List<*>, @JvmField val shouldLoadTags: Boolean, @JvmField val screen: PostListContent,
) : Content(), ContentWithPrevious {
    override fun getPreviousContent(): Content = screen

    companion object {
        /** Mask bits keep a field (1 selection, 2 position, 4 suggestions, 8 allTags, 16 shouldLoadTags). */
        @JvmStatic
        fun copy(s: TagEditorState, selection: SearchParameters?, position: Int, suggestions: List<*>?, allTags: List<*>?, shouldLoadTags: Boolean, mask: Int) =
            TagEditorState(
                if (mask and 1 != 0) s.selection else selection!!, if (mask and 2 != 0) s.position else position,
                if (mask and 4 != 0) s.suggestions else suggestions!!, if (mask and 8 != 0) s.allTags else allTags!!,
                if (mask and 16 != 0) s.shouldLoadTags else shouldLoadTags, s.screen,
            )
    }
}

/** The saved filters over the post list they were opened from. */
data class SavedTagState(@JvmField val screen: PostListContent) : Content(), SavedFiltersSource, ContentWithPrevious {
    override fun getPreviousContent(): Content = screen
}

/** The offline copies, and their total size in bytes. */
data class OfflineCopiesState(@JvmField val copies: List<OfflineCopy>, @JvmField val totalSize: Long, @JvmField val pending: Boolean, @JvmField val previousContent: Content) :
    Content(), OfflineSource, ContentWithPrevious {
    override fun getPreviousContent(): Content = previousContent
}

/** The settings: the account's session when they opened, and the list they were opened from (Back reloads it). */
data class Placeholder(@JvmField val session: SessionInfo, @JvmField val loaded: PostListContent) : Content(), PreferencesSource, ContentWithPrevious {
    override fun getPreviousContent(): Content = loaded
}

/** The accounts. */
data class Chip(@JvmField val previousContent: Content) : Content(), AccountsSource, ContentWithPrevious {
    override fun getPreviousContent(): Content = previousContent
}

/** About. */
data class Badge(@JvmField val previousContent: Content) : Content(), ContentWithPrevious {
    override fun getPreviousContent(): Content = previousContent
}

/** The options of a search, as its menu hands them on. */
data class SearchParams(@JvmField val query: String, @JvmField val mode: Any?, @JvmField val sort: Any?, @JvmField val order: Any?)
