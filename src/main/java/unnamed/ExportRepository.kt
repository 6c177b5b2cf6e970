package unnamed

/** The offline copies DAO (rows of OfflineCopies), as AppDatabase.exportDao() hands it out. */
interface ExportDao {
    suspend fun getOfflineCopy(appMode: String, bookmarkId: String): OfflineCopyEntity?

    suspend fun saveOfflineCopy(copy: OfflineCopyEntity)
}

/** ExportDao over the app's database. */
class OfflineCopyDao(@JvmField val database: com.fibelatti.pinboard.core.persistence.database.AppDatabase) : ExportDao {
    override suspend fun getOfflineCopy(appMode: String, bookmarkId: String): OfflineCopyEntity? =
        DbRunner.execute(database, true, false, BookmarkDbQuery(appMode, bookmarkId, 2.toByte())) as OfflineCopyEntity?

    override suspend fun saveOfflineCopy(copy: OfflineCopyEntity) = LocalDao(database).saveOfflineCopy(copy)
}

/** The offline copies: their rows (dao), their files (files), the row mapper and the clock of their dates. */
class ExportRepository(
    @JvmField val dao: ExportDao,
    @JvmField val files: ExportHelper,
    @JvmField val mapper: PostConverter,
    @JvmField val dates: IdGenerator,
) {
    /** The offline copy of a bookmark in an app mode, or null. */
    suspend fun loadLocator(appMode: BookmarkSource?, bookmarkId: String): OfflineCopy? {
        val row = dao.getOfflineCopy((appMode ?: BookmarkSource.NO_API).name, bookmarkId) ?: return null
        return OfflineCopy(row.bookmarkId, BookmarkSource.valueOf(row.appMode), row.url, row.title, row.fileName, row.sizeBytes, row.dateCreated, row.truncated)
    }

    /**
     * Marks a bookmark read (no longer "read later") as the other edits of a bookmark are made: through the posts API that the
     * app's DI root hands out (its service, or kept as a pending change offline), looked up from the application.
     */
    suspend fun markAsRead(post: Post) =
        (((files.context.applicationContext as ComponentManager).generatedComponent() as AppComponent).httpClientProvider.get() as PostsApi)
            .add(Post.`copy$default`(post, null, null, null, null, null, null, null, false, null, null, 3423))

    /** Keeps a readable page of a bookmark: its file, then its row (one copy per bookmark and app mode). */
    suspend fun save(appMode: BookmarkSource, bookmarkId: String, url: String, title: String, html: String, truncated: Boolean): Result<OfflineCopy> =
        runCatching {
            val fileName = appMode.name + "-" + bookmarkId.replace(Regex("[^A-Za-z0-9_-]"), "_") + ".html"
            val size = files.write(fileName, html)
            val copy = OfflineCopy(bookmarkId, appMode, url, title, fileName, size, dates.generate(), truncated)
            dao.saveOfflineCopy(OfflineCopyEntity(bookmarkId, appMode.name, url, title, fileName, size, copy.dateCreated, truncated))
            copy
        }
}

/** A service over the application context (what DependencyProvider id 26 hands out). */
class ContextService(@JvmField val context: android.content.Context)
