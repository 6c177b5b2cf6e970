package unnamed

internal suspend fun requireConfigFlag(
    client: BookmarkRepository2,
    post: Post,
    enabled: Boolean,
) {
    val ok = if (enabled) {
        client.config.readFlag(post.id)
    } else {
        client.config.writeFlag(post.id)
    }
    // Throws IllegalArgumentException when the flag call returns false.
    require(ok)
}
