package unnamed

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun createPostFromRepository(
    repository: PostRepository,
    post: Post,
): Any? {
    val tags = post.tags

    val updatedPost = repository.postService.findByUrl(post.url)

    // A post found by url overrides the given url, id and time.
    val summary = SummaryInfo(
        updatedPost?.url ?: post.url,
        post.title,
        post.description,
        updatedPost?.id ?: post.id,
        updatedPost?.time ?: post.dateAdded,
        if (post.isPrivate == true) "no" else "yes",
        if (post.readLater == true) "yes" else "no",
        tags.orEmpty().joinToString(" ") { it.split("/").last() },
        if (updatedPost != null) updatedPost.action ?: SyncAction.UPDATE else SyncAction.ADD,
    )
    repository.postService.saveBookmarks(listOf(summary))
    return repository.database.save(summary)
}

internal suspend fun runSyncFunction(
    function: SyncFunction,
    mode: InputMode,
    lock: PopularBookmarkService,
) {
    // Released in finally, even on failure or timeout, except in PreventUserInput mode.
    val shouldRelease = mode !== InputMode.PreventUserInput
    try {
        if (mode === InputMode.UserInput) {
            function.run()
        } else {
            // Without user input, wait at most 1.5 seconds.
            withTimeoutOrNull(1500L) {
                function.run()
            }
        }
    } finally {
        if (shouldRelease) {
            lock.release()
        }
    }
}
