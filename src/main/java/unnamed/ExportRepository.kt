package unnamed

/** The offline copies DAO (rows of OfflineCopies), as AppDatabase.exportDao() hands it out. */
interface ExportDao

/** The offline copies: their rows (dao), their files (files), the row mapper and the clock of their dates. */
class ExportRepository(
    @JvmField val dao: ExportDao,
    @JvmField val files: ExportHelper,
    @JvmField val mapper: PostConverter,
    @JvmField val dates: IdGenerator,
)

/** A service over the application context (what DependencyProvider id 26 hands out). */
class ContextService(@JvmField val context: android.content.Context)
