package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The category of the offline copies' files (their folder's name). */
enum class CacheCategory { OFFLINE_COPIES }

/** The offline copies DAO (rows of OfflineCopies), as AppDatabase.exportDao() hands it out. */
interface ExportDao {
    suspend fun getOfflineCopy(appMode: String, bookmarkId: String): OfflineCopyEntity?

    /** Marks a bookmark read (no longer "read later") on the device. */
    suspend fun markAsRead(bookmarkId: String)

    suspend fun saveOfflineCopy(copy: OfflineCopyEntity)

    /** Drops the copies of an app mode whose bookmark is no longer on the device; gives the file names of every copy kept. */
    suspend fun removeOrphans(appMode: String): Set<String>
}

/** ExportDao over the app's database. */
class OfflineCopyDao(@JvmField val database: com.fibelatti.pinboard.core.persistence.database.AppDatabase) : ExportDao {
    override suspend fun getOfflineCopy(appMode: String, bookmarkId: String): OfflineCopyEntity? =
        DbRunner.execute(database, true, false, BookmarkDbQuery(appMode, bookmarkId, 2.toByte())) as OfflineCopyEntity?

    override suspend fun saveOfflineCopy(copy: OfflineCopyEntity) = LocalDao(database).saveOfflineCopy(copy)

    @Suppress("UNCHECKED_CAST")
    override suspend fun removeOrphans(appMode: String): Set<String> {
        val bookmarks = if (appMode == BookmarkSource.LINKDING.name) 18 else 19
        val orphans = DbRunner.execute(database, true, false, StoreQueryFunction(appMode, bookmarks.toByte())) as List<String>
        orphans.forEach { LocalDao(database).deleteOfflineCopy(appMode, it) }
        return BookmarkSource.entries.flatMapTo(LinkedHashSet()) { mode ->
            (DbRunner.execute(database, true, false, StoreQueryFunction(mode.name, 17.toByte())) as List<OfflineCopy>).map { it.fileName }
        }
    }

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
) : ExportDao by dao {
    /** The offline copy of a bookmark in an app mode, or null. */
    suspend fun loadLocator(appMode: BookmarkSource?, bookmarkId: String): OfflineCopy? {
        val row = dao.getOfflineCopy((appMode ?: BookmarkSource.NO_API).name, bookmarkId) ?: return null
        return OfflineCopy(row.bookmarkId, BookmarkSource.valueOf(row.appMode), row.url, row.title, row.fileName, row.sizeBytes, row.dateCreated, row.truncated)
    }

    suspend fun markAsRead(post: Post) = dao.markAsRead(post.id)

    /** The rows' upkeep (dao), then the files': the folder of the copies keeps only the files of those kept (SuspendActionContinuation kind 8). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun removeOrphans(appMode: String): Set<String> {
        val kept = dao.removeOrphans(appMode)
        coroutineScope {
            launch(block = SuspendActionContinuation(files.store, CacheCategory.OFFLINE_COPIES, LinkedHashSet(kept), null, 8) as suspend CoroutineScope.() -> Unit)
        }
        return kept
    }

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
