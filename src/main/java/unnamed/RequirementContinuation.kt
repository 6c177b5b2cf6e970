/*
 * Sets a post's archive flag through the config and throws IllegalArgumentException if the call
 * returns false.
 */
package unnamed

internal suspend fun requireConfigFlag(
    client: BookmarkRepository2,
    post: Post,
    enabled: Boolean,
) {
    val ok = if (enabled) {
        client.config.archive(post.id, true)
    } else {
        client.config.archive(post.id, false)
    }
    require(ok)
}
