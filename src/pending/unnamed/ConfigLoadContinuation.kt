package unnamed

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun saveBookmarkWithConfig(repository: BookmarkRepository2, post: Post): Any? {
    val existing = repository.sharedBookmarks.findBookmark(post.id, post.url)
    // An empty id is replaced by a generated one.
    val id = (if (post.id.isEmpty()) {
        UuidSource.generate().toString()
    } else {
        post.id
    })
    // A stored bookmark keeps its own url.
    val url = existing?.url ?: post.url

    // Tags keep only the text after the last '/': "a/b" and "c" give "b c". Null tags stay null.
    val appTags = post.tags?.joinToString(" ") { it.takeLastWhile { c -> c != '/' } }

    // A stored bookmark keeps its pending action; a new one is added.
    val action = if (existing != null) existing.action ?: SyncAction.UPDATE else SyncAction.ADD

    // Shared unless isPrivate is true; a null readLater counts as false.
    val bookmark = BookmarkModel(
        id,
        url,
        post.title,
        post.description,
        post.notes,
        null,
        null,
        null,
        post.archived,
        post.readLater == true,
        post.isPrivate != true,
        appTags,
        post.dateAdded,
        post.dateModified,
        action,
    )
    repository.sharedBookmarks.insert(listOf(bookmark))
    return repository.postMapper.apply(bookmark)
}

internal suspend fun fetchConfigValue(
    client: BookmarkRepository2,
    value: Int?,
    config: RemotePost,
): RemotePost {
    if (value == null) {
        return client.config.read(config)
    }
    return client.config.write(value.toString(), config)
}

internal suspend fun lookupByUrl(
    client: BookmarkRepository2,
    request: String,
    value: String,
): Any? {
    val row = client.sharedBookmarks.findBookmark(request, value)
    // The remote fetch happens only when no local row matches.
    if (row != null) {
        return client.postMapper.apply(row)
    }
    return client.remotePostMapper.map(client.config.fetch(request))
}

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
