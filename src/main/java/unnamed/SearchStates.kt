// The actions of the notes (QueryTransform kind 0, registered for NetworkQueryModel), of the popular bookmarks (kind 1,
// NetworkStatusModel) and of the search (the DataHolder kind, QueryModel).
package unnamed

/** Notes actions: load the notes again, the notes came in, a note came in. */
interface ListAction : NetworkQueryModel
object ResetListAction : ListAction
class ListLoadedAction(@JvmField val items: List<*>) : ListAction
class ListMessageAction(@JvmField val message: Any?) : ListAction

/** Popular bookmarks actions: load them again, they came in. */
interface DetailAction : NetworkStatusModel
object ResetDetailAction : DetailAction
class DetailLoadedAction(@JvmField val data: Any?) : DetailAction

/** A note that came in, as the note's screen holds it. */
data class MessageHolder(@JvmField val message: Any?)

/** Search actions. */
interface TagAction : QueryModel
object CloseTagsAction : TagAction
object ConfirmTagsAction : TagAction
object CancelTagsAction : TagAction
class TagOptionsAction(@JvmField val primaryOption: Boolean, @JvmField val secondaryOption: Boolean) : TagAction
class TagFilterAction(@JvmField val filter: String) : TagAction
class TagsLoadedAction(@JvmField val tags: List<Tag>) : TagAction
class AddTagAction(@JvmField val tag: Tag) : TagAction
class RemoveTagAction(@JvmField val tag: Tag) : TagAction
class TagPositionAction(@JvmField val position: Int) : TagAction

/** Clears the search of the list shown, or of the list under the search or a bookmark. */
object ClearSearchAction : TagAction
/** Back: leaves the current screen for the one it was opened from (ActionTransformer). */
object BackAction : ReaderAction
/** Applies a saved filter to the list it was opened over. */
class RestoreTagsAction(@JvmField val saved: SavedFilter) : TagAction
