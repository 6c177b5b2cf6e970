// The actions of TypeTransformer (the reducer registered for TypeModel): the tags and the posts of a tag.
package unnamed

/** Actions that TypeTransformer reduces. */
interface TypeAction : TypeModel
/** Takes the connection state in: the list loads again when online. */
object Identity : TypeAction
/** The list's items came in; refresh also has the post list under it load again from a full download. */
class ArgumentsChange(@JvmField val items: List<*>, @JvmField val refresh: Boolean) : TypeAction
/** Gives the next post list for the one shown or under the shown screen. */
abstract class ProjectionAction : TypeAction, (PostListContent) -> PostListContent
