// The effects that EffectReducer reduces (the reducer registered for EffectModel), and its list updates.
package unnamed

/** Refreshes the list (value: a forced load) and takes the connection state in. */
class ToggleEffect(@JvmField val value: Boolean) : EffectData()
/** A first page of the list came in. */
class FetchEffect(@JvmField val result: PostListResult) : EffectData()
/** Loads the next page, after the posts loaded so far. */
object ResetEffect : EffectData()
/** A next page came in. */
class SyncEffect(@JvmField val result: PostListResult) : EffectData()
/** Sorts the list anew. */
class SortEffect(@JvmField val sortType: SortType) : EffectData()
/** Opens the target (a bookmark to edit) over the list or a bookmark's details. */
class NavigateEffect(@JvmField val target: Post) : EffectData()
/** Opens the target on its own. */
class ShowEffect(@JvmField val target: Post) : EffectData()
/** A bookmark was saved. */
class SavePostEffect(@JvmField val post: Post) : EffectData()
/** A bookmark was deleted: the list under the screen loads again. */
object ResolveEffect : EffectData()


private fun PostListContent.withPosts(posts: List<Post>, canPaginate: Boolean) =
    PostListContent.`copy$default`(this, PostsList(posts, canPaginate), false, null, null, Loaded, false, false, 221)

/** The list update of a ToggleEffect (kind 2): a forced or plain load, with the connection state. */
class FlagLambda(@JvmField val reducer: EffectReducer, @JvmField val value: Boolean, @JvmField val kind: Byte) {
    fun invoke(content: Any?): Any? = PostListContent.`copy$default`(
        content as PostListContent, null, false, null, null, if (value) ForcedLoad else DefaultLoadPolicy, false, reducer.handler.isOnline(), 95,
    )
}

/** The list updates of FetchEffect (kind 14: the posts replaced), SyncEffect (15: appended) and SortEffect (13: sorted and loaded again). */
class PairLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) {
    fun invoke(content: Any?): Any? {
        val list = content as PostListContent
        return when (kind.toInt()) {
            14 -> (first as FetchEffect).result.let { list.withPosts(it.posts, it.canPaginate) }
            15 -> (first as SyncEffect).result.let { list.withPosts(list.posts?.items.orEmpty() + it.posts, it.canPaginate) }
            else -> PostListContent.`copy$default`(list, null, false, (second as SortEffect).sortType, null, DefaultLoadPolicy, false, false, 215)
        }
    }
}
