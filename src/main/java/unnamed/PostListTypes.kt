// The post list's parts: the category shown, the posts, the search, and what the list loads next.
package unnamed

enum class PostCategory { ALL, RECENT, PUBLIC, PRIVATE, UNREAD, UNTAGGED, ARCHIVED }

data class SearchParameters(@JvmField val query: String = "", @JvmField val tags: List<Tag> = emptyList())

/** What the post list loads next. */
abstract class LoadCondition

/** Load the first page. */
object DefaultLoadPolicy : LoadCondition()

/** A content's layout settings. */
interface LayoutConfig

enum class LayoutDefaults : LayoutConfig { DEFAULT }

/** A content that knows its layout and whether the device is online. */
interface ContentInterface {
    fun getLayoutConfig(): LayoutConfig
    fun isConnected(): Boolean
}
