package unnamed

/** The offline copies DAO (rows of OfflineCopies), as AppDatabase.exportDao() hands it out. */
interface ExportDao {
    suspend fun getOfflineCopy(appMode: String, bookmarkId: String): OfflineCopyEntity?

    /** Marks a bookmark read (no longer "read later") on the device. */
    suspend fun markAsRead(bookmarkId: String)

    suspend fun saveOfflineCopy(copy: OfflineCopyEntity)
}

/** ExportDao over the app's database. */
class OfflineCopyDao(@JvmField val database: com.fibelatti.pinboard.core.persistence.database.AppDatabase) : ExportDao {
    override suspend fun getOfflineCopy(appMode: String, bookmarkId: String): OfflineCopyEntity? =
        DbRunner.execute(database, true, false, BookmarkDbQuery(appMode, bookmarkId, 2.toByte())) as OfflineCopyEntity?

    override suspend fun saveOfflineCopy(copy: OfflineCopyEntity) = LocalDao(database).saveOfflineCopy(copy)

    override suspend fun markAsRead(bookmarkId: String) {
        DbRunner.execute(database, false, true) { connection ->
            for (sql in listOf("update Posts set toread = 'no' where hash = ?", "update LinkdingBookmarks set unread = 0 where id = ?")) {
                val statement = connection.prepare(sql)
                statement.bindText(1, bookmarkId)
                statement.step()
                statement.close()
            }
        }
    }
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

    suspend fun markAsRead(post: Post) = dao.markAsRead(post.id)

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
