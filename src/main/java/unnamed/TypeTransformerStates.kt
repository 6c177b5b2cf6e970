// The actions and states of TypeTransformer: a loaded list over the post list it was opened from, and a screen over a post list.
package unnamed

/** Actions that TypeTransformer reduces. */
interface TypeAction : UiAction
/** Takes the connection state in: the list loads again when online. */
object Identity : TypeAction
/** The list's items came in; refresh also has the post list under it load again from a full download. */
class ArgumentsChange(@JvmField val items: List<*>, @JvmField val refresh: Boolean) : TypeAction
/** Gives the next post list for the one shown or under the shown screen. */
abstract class ProjectionAction : TypeAction, (PostListContent) -> PostListContent

/** The load of a list sorted anew: its first page. */
object SortOrders {
    @JvmField val DEFAULT: LoadCondition = DefaultLoadPolicy
}

class TypedNode(@JvmField val items: List<*>, @JvmField val shouldLoad: Boolean, @JvmField val content: PostListContent, @JvmField val isConnected: Boolean) : Content() {
    companion object {
        /** A set bit in the mask keeps the field of t (1 items, 2 shouldLoad, 4 content, 8 isConnected). */
        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(t: TypedNode, items: List<*>?, shouldLoad: Boolean, content: PostListContent?, isConnected: Boolean, mask: Int) = TypedNode(
            if (mask and 1 != 0) t.items else items!!, if (mask and 2 != 0) t.shouldLoad else shouldLoad,
            if (mask and 4 != 0) t.content else content!!, if (mask and 8 != 0) t.isConnected else isConnected,
        )
    }
}

class Filtered(@JvmField val filter: Any?, @JvmField val content: PostListContent, @JvmField val extra: Any?) : Content() {
    companion object {
        /** A set bit in the mask keeps the field of f (1 filter, 2 content, 4 extra). */
        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(f: Filtered, filter: Any?, content: PostListContent?, extra: Any?, mask: Int) = Filtered(
            if (mask and 1 != 0) f.filter else filter, if (mask and 2 != 0) f.content else content!!, if (mask and 4 != 0) f.extra else extra,
        )
    }
}
