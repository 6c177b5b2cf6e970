package unnamed

/** The tags of the account in use: Pinboard's or Linkding's (SyncRepository), or the device's in review mode (TagReader). */
class SyncDelegate(
    @JvmField val pinboard: Provider,
    @JvmField val linkding: Provider,
    @JvmField val local: Provider,
    @JvmField val appConfig: AppConfig,
) {
    suspend fun getAllTags(): Result<List<Tag>> = when (appConfig.appMode.value) {
        BookmarkSource.PINBOARD -> (pinboard.get() as SyncRepository).getAllTags()
        BookmarkSource.LINKDING -> (linkding.get() as SyncRepository).getAllTags()
        else -> (local.get() as TagReader).getAllTags()
    }

    suspend fun renameTag(old: String, new: String): Result<List<Tag>> = when (appConfig.appMode.value) {
        BookmarkSource.PINBOARD -> (pinboard.get() as SyncRepository).renameTag(old, new)
        BookmarkSource.LINKDING -> (linkding.get() as SyncRepository).renameTag(old, new)
        else -> (local.get() as TagReader).renameTag(old, new)
    }
}
