/*
 * Saves a post as a bookmark summary, with fields from any stored bookmark taking priority. It
 * also runs a suspend function under a timeout chosen by the mode, then releases a lock.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun createPostFromRepository(
    repository: PostRepository,
    post: Post,
): Any? {
    val tags = post.tags

    val updatedPost = repository.postService.findBookmark(post.url)

    // A stored bookmark keeps its pending sync action, or UPDATE if it has none. A post with no
    // stored bookmark is marked ADD.
    val summary = SummaryInfo(
        updatedPost?.href ?: post.url,
        post.title,
        post.description,
        updatedPost?.hash ?: post.id,
        updatedPost?.time ?: post.dateAdded,
        if (post.isPrivate == true) "no" else "yes",
        if (post.readLater == true) "yes" else "no",
        tags.orEmpty().joinToString(" ") { (it as Tag).name },
        if (updatedPost != null) updatedPost.pendingSync ?: SyncAction.UPDATE else SyncAction.ADD,
    )
    repository.postService.saveBookmarks(listOf(summary))
    return repository.postMapper.toPost(summary)
}

internal suspend fun runSyncFunction(
    function: suspend () -> Unit,
    mode: InputMode,
    lock: TooltipState,
) {
    // Under PreventUserInput the lock stays held. Other modes release it in the finally block,
    // even on failure or cancellation.
    val shouldRelease = mode !== InputMode.PreventUserInput
    try {
        // On timeout, the null result is discarded and the call simply returns.
        if (mode === InputMode.UserInput) {
            function()
        } else {
            // Without user input, wait at most 1.5 seconds.
            withTimeoutOrNull(1500L) {
                function()
            }
        }
    } finally {
        if (shouldRelease) {
            lock.release()
        }
    }
}
