// The effects that EffectReducer reduces, the states it reduces them over beside PostListContent and ContentState, and its list updates.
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
class NavigateEffect(@JvmField val target: Any?) : EffectData()
/** Opens the target on its own. */
class ShowEffect(@JvmField val target: Any?) : EffectData()
/** A bookmark was saved. */
class SavePostEffect(@JvmField val post: Post) : EffectData()
/** A bookmark was deleted: the list under the screen loads again. */
object ResolveEffect : EffectData()

/** The load of the page after offset posts. */
class OffsetLoadPolicy(offset: Int) : NextPageLoad(offset)

/** The target (a bookmark to edit) over the content it was opened from. */
class WrappedState(@JvmField val target: Any?, @JvmField val inner: Content?) : Content()

/** A list of other items over the post list it was opened from. */
class ExpandedContent(@JvmField val items: List<*>, @JvmField val shouldLoad: Boolean, @JvmField val list: PostListContent, @JvmField val isConnected: Boolean) : Content() {
    companion object {
        /** A set bit in the mask keeps the field of c (1 items, 2 shouldLoad, 4 list, 8 isConnected). */
        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(c: ExpandedContent, items: List<*>?, shouldLoad: Boolean, list: PostListContent?, isConnected: Boolean, mask: Int) = ExpandedContent(
            if (mask and 1 != 0) c.items else items!!, if (mask and 2 != 0) c.shouldLoad else shouldLoad,
            if (mask and 4 != 0) c.list else list!!, if (mask and 8 != 0) c.isConnected else isConnected,
        )
    }
}

/** An item of an ExpandedContent shown over it. */
class ExpandedState(@JvmField val item: Any?, @JvmField val content: ExpandedContent, @JvmField val extra: Any?) : Content() {
    companion object {
        /** A set bit in the mask keeps the field of s (1 item, 2 content). */
        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(s: ExpandedState, item: Any?, content: ExpandedContent?, mask: Int) =
            ExpandedState(if (mask and 1 != 0) s.item else item, if (mask and 2 != 0) s.content else content!!, s.extra)
    }
}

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
