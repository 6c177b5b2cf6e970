package unnamed

/**
 * A page of a bookmark list: its posts, how many match in all, whether the list is up to date
 * with the service, and whether a further page may follow.
 */
data class PostListResult(
    @JvmField val posts: List<Post>,
    @JvmField val totalCount: Int,
    @JvmField val upToDate: Boolean,
    @JvmField val canPaginate: Boolean,
)
