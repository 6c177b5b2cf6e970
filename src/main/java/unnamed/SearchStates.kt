// The reducer states and actions of the notes list and detail (QueryTransform kinds 0, 1) and of the tag search editor (kind 2).
package unnamed

private fun <T> keep(mask: Int, bit: Int, old: T, new: T): T = if (mask and bit != 0) old else new

/** Notes list actions. */
interface ListAction : UiAction
object ResetListAction : ListAction
class ListLoadedAction(@JvmField val items: List<*>) : ListAction
class ListMessageAction(@JvmField val message: Any?) : ListAction

/** Note detail actions. */
interface DetailAction : UiAction
object ResetDetailAction : DetailAction
class DetailLoadedAction(@JvmField val data: Any?) : DetailAction

/** A one-time message that a screen shows. */
data class MessageHolder(@JvmField val message: Any?)

data class ListContent(@JvmField val items: List<*>, @JvmField val shouldLoad: Boolean, @JvmField val isConnected: Boolean) : Content() {
    companion object {
        @JvmStatic
        fun copy(c: ListContent, items: List<*>?, shouldLoad: Boolean, isConnected: Boolean, mask: Int) =
            ListContent(keep(mask, 1, c.items, items)!!, keep(mask, 2, c.shouldLoad, shouldLoad), keep(mask, 4, c.isConnected, isConnected))
    }
}

data class ListScreenState(
    @JvmField val previousContent: Content?, @JvmField val message: MessageHolder?, @JvmField val content: ListContent, @JvmField val isLoading: Boolean,
) : Content() {
    companion object {
        @JvmStatic
        fun copy(s: ListScreenState, previousContent: Content?, message: MessageHolder?, content: ListContent?, isLoading: Boolean, mask: Int) =
            ListScreenState(keep(mask, 1, s.previousContent, previousContent), keep(mask, 2, s.message, message),
                keep(mask, 4, s.content, content)!!, keep(mask, 8, s.isLoading, isLoading))
    }
}

data class DetailContent(@JvmField val data: Any?, @JvmField val isLoading: Boolean, @JvmField val id: Any?, @JvmField val isConnected: Boolean) : Content() {
    companion object {
        @JvmStatic
        fun copy(c: DetailContent, data: Any?, isLoading: Boolean, id: Any?, isConnected: Boolean, mask: Int) =
            DetailContent(keep(mask, 1, c.data, data), keep(mask, 2, c.isLoading, isLoading), keep(mask, 4, c.id, id), keep(mask, 8, c.isConnected, isConnected))
    }
}

data class DetailScreenState(@JvmField val previousContent: Content?, @JvmField val content: DetailContent, @JvmField val message: MessageHolder?) : Content() {
    companion object {
        @JvmStatic
        fun copy(s: DetailScreenState, previousContent: Content?, content: DetailContent?, mask: Int) =
            DetailScreenState(keep(mask, 1, s.previousContent, previousContent), keep(mask, 2, s.content, content)!!, s.message)
    }
}

/** Tag search editor actions. */
interface TagAction : UiAction
object CloseTagsAction : TagAction
object ConfirmTagsAction : TagAction
object CancelTagsAction : TagAction
class TagOptionsAction(@JvmField val primaryOption: Boolean, @JvmField val secondaryOption: Boolean) : TagAction
class TagFilterAction(@JvmField val filter: String) : TagAction
class TagsLoadedAction(@JvmField val tags: List<Tag>) : TagAction
class AddTagAction(@JvmField val tag: Tag) : TagAction
class RemoveTagAction(@JvmField val tag: Tag) : TagAction
class TagPositionAction(@JvmField val position: Int) : TagAction

/** The tag search editor over the post list it was opened from (screen). */
data class TagEditorState(
    @JvmField val selection: SearchParameters, @JvmField val position: Int, @JvmField val suggestions: List<*>,
    @JvmField val allTags: List<*>, @JvmField val closing: Boolean, @JvmField val screen: PostListContent,
) : Content() {
    companion object {
        @JvmStatic
        fun copy(s: TagEditorState, selection: SearchParameters?, position: Int, suggestions: List<*>?, allTags: List<*>?, closing: Boolean, mask: Int) =
            TagEditorState(keep(mask, 1, s.selection, selection)!!, keep(mask, 2, s.position, position), keep(mask, 4, s.suggestions, suggestions)!!,
                keep(mask, 8, s.allTags, allTags)!!, keep(mask, 16, s.closing, closing), s.screen)
    }
}

/** The saved filters list over the post list it was opened from. */
data class SavedTagState(@JvmField val screen: PostListContent) : Content()

/** Back: leaves the current screen for the one it was opened from. */
object BackAction : TagAction, ReaderAction
/** Applies a saved filter to the list it was opened over. */
class RestoreTagsAction(@JvmField val saved: SavedFilter) : TagAction
