// The post list's parts: the category shown, the posts, the search, and what the list loads next.
package unnamed

/** A category of the bookmark list; ReadLaterCategory is the archived bookmarks (Linkding). */
sealed class PostCategory : NavigationAction, ReaderAction
object AllCategory : PostCategory()
object RecentCategory : PostCategory()
object PublicCategory : PostCategory()
object PrivateCategory : PostCategory()
object UnreadCategory : PostCategory()
object UntaggedCategory : PostCategory()
object ReadLaterCategory : PostCategory()

object CategoryDefaults {
    @JvmField val DEFAULT: PostCategory = AllCategory
}

data class PostsList(@JvmField val items: List<Post>, @JvmField val canPaginate: Boolean = false)

/** A search: its text, up to 3 tags, whether all must match (else any), and whether words match exactly (else as prefixes). */
data class SearchParameters @JvmOverloads constructor(
    @JvmField val query: String = "", @JvmField val tags: List<Tag> = emptyList(),
    @JvmField val matchAll: Boolean = true, @JvmField val exactMatch: Boolean = false,
) {
    /** Whether the search asks for anything: a text or a tag. */
    fun isActive() = query.isNotBlank() || tags.isNotEmpty()

    companion object {
        /** Java's copy: mask bits keep a field (1 query, 2 tags, 4 matchAll, 8 exactMatch). */
        @JvmStatic
        fun copy(p: SearchParameters, query: String?, tags: List<Tag>?, matchAll: Boolean, exactMatch: Boolean, mask: Int) = SearchParameters(
            if (mask and 1 != 0) p.query else query!!, if (mask and 2 != 0) p.tags else tags!!,
            if (mask and 4 != 0) p.matchAll else matchAll, if (mask and 8 != 0) p.exactMatch else exactMatch,
        )
    }
}

/** What the post list loads next (LoadState is its other name). */
abstract class LoadState
abstract class LoadCondition : LoadState()

/** Load the first page. */
open class FirstPageLoad : LoadCondition()
object DefaultLoadPolicy : FirstPageLoad()


/** Load the first page again, from the service. */
object ForcedLoad : LoadCondition()

/** Nothing to load. */
object Loaded : LoadCondition()

/** A content's layout settings. */
interface LayoutConfig

enum class LayoutDefaults : LayoutConfig { DEFAULT }

/** A content that knows its layout and whether the device is online. */
interface ContentInterface {
    fun getLayoutConfig(): LayoutConfig
    fun isConnected(): Boolean
}
