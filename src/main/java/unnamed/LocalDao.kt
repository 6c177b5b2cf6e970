/*
 * Reads and writes the OfflineCopies table, always through DbRunner.execute. Its first flag is
 * true for both reads and false for the delete and the save. The single lookup and the delete are
 * BookmarkDbQuery objects keyed by app mode and bookmark id, told apart by kind 2 (get) and 1
 * (delete). The list read and the save prepare their own SQL and close the statement in finally.
 */
package unnamed

import com.fibelatti.pinboard.core.persistence.database.AppDatabase

/**
 * The offline copies kept on the device (table OfflineCopies), one per bookmark and app mode.
 */
class LocalDao(@JvmField val database: AppDatabase) {

    fun getOfflineCopy(appMode: String, bookmarkId: String): OfflineCopyEntity? =
        DbRunner.execute(database, true, false, BookmarkDbQuery(appMode, bookmarkId, 2.toByte())) as OfflineCopyEntity?

    fun deleteOfflineCopy(appMode: String, bookmarkId: String) {
        DbRunner.execute(database, false, false, BookmarkDbQuery(appMode, bookmarkId, 1.toByte()))
    }

    /** Newest first. */
    fun getOfflineCopies(appMode: String): List<OfflineCopyEntity> = DbRunner.execute(database, true, false) { connection ->
        val statement = connection.prepare("select * from OfflineCopies where appMode = ? order by dateCreated desc")
        try {
            statement.bindText(1, appMode)
            // Throws if the result has no column of that name.
            val c = { name: String -> SqlUtils.getColumnIndexOrThrow(statement, name) }
            // The order of these names must match the constructor's argument order below.
            val columns = listOf("bookmarkId", "appMode", "url", "title", "fileName", "sizeBytes", "dateCreated", "truncated").map(c)
            buildList {
                while (statement.step()) {
                    // Each step moves to the next row; truncated is stored as an integer, and any
                    // nonzero value means true.
                    add(
                        OfflineCopyEntity(
                            statement.getText(columns[0]), statement.getText(columns[1]), statement.getText(columns[2]),
                            statement.getText(columns[3]), statement.getText(columns[4]), statement.getLong(columns[5]),
                            statement.getText(columns[6]), statement.getLong(columns[7]) != 0L,
                        ),
                    )
                }
            }
        } finally {
            // Runs even when binding, stepping or mapping throws.
            statement.close()
        }
    }

    fun saveOfflineCopy(copy: OfflineCopyEntity) {
        DbRunner.execute(database, false, false) { connection ->
            val statement = connection.prepare(
                "insert or replace into OfflineCopies (bookmarkId, appMode, url, title, fileName, sizeBytes," +
                    " dateCreated, truncated) values (?, ?, ?, ?, ?, ?, ?, ?)",
            )
            try {
                // The values are bound in list order to the eight placeholders, so the list must
                // follow the column order of the insert. Because the statement is insert or
                // replace, a row that conflicts on a unique key is replaced.
                PostDao.bind(
                    statement,
                    listOf(copy.bookmarkId, copy.appMode, copy.url, copy.title, copy.fileName, copy.sizeBytes, copy.dateCreated, copy.truncated),
                )
                // A single step runs the insert.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
