/*
 * Reads and writes the LinkdingBookmarks table with hand-written SQL, each call run through
 * DbRunner.execute on the given database. Every method prepares a statement, binds its values with
 * bind, steps it and closes it in a finally block. read turns result rows into
 * LinkdingBookmarkEntity objects by column name. syncBookmarks reads the pending rows first, then
 * hands the rest to saveBookmarks, so local rows with unsent changes are never overwritten by the
 * server's copy.
 */
package unnamed

import com.fibelatti.pinboard.core.persistence.database.AppDatabase

/**
 * The Linkding bookmarks kept on the device (table LinkdingBookmarks).
 */
class PostDao(@JvmField val database: AppDatabase) {

    /**
     * BookmarkDbQuery gets the id, the url and this dao; its result is cast to a nullable entity,
     * so a null result stays null.
     */
    fun findBookmark(id: String, url: String): LinkdingBookmarkEntity? =
        DbRunner.execute(database, true, false, BookmarkDbQuery(id, url, this)) as LinkdingBookmarkEntity?

    /** The rows that a query selects ("select LinkdingBookmarks.* ..."), its values bound in order. */
    fun getBookmarks(sql: String, args: List<*>): List<LinkdingBookmarkEntity> =
        DbRunner.execute(database, true, false) { connection ->
            read(connection.prepare(sql).also { bind(it, args) })
        }

    /** The first column of the first row of a query: a count. */
    fun count(sql: String, args: List<*>): Int = DbRunner.execute(database, true, false) { connection ->
        val statement = connection.prepare(sql)
        try {
            bind(statement, args)
            // A query that returns no row counts as 0, and the long in column 0 is cut to an Int.
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            // The finally block closes the statement even when bind or step throws.
            statement.close()
        }
    }

    /**
     * This selects every row that has a stored change, whatever its name.
     */
    fun getPendingSyncBookmarks(): List<LinkdingBookmarkEntity> =
        getBookmarks("select * from LinkdingBookmarks where pendingSync is not null", emptyList<Any>())

    /** The tags of every bookmark, one space-separated row per bookmark that has any. */
    fun getAllTagNames(): List<String> = DbRunner.execute(database, true, false) { connection ->
        val statement = connection.prepare("select tagNames from LinkdingBookmarks where tagNames != ''")
        try {
            // Each string is one bookmark's whole tagNames value, unsplit.
            buildList { while (statement.step()) add(statement.getText(0)) }
        } finally {
            statement.close()
        }
    }

    /** Saves the server's bookmarks, but not over the rows with changes still to send. */
    fun syncBookmarks(bookmarks: List<LinkdingBookmarkEntity>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        // These are the ids of rows with unsent changes. For example, with pending {"5"} and
        // server ids 4 and 5, only 4 is saved.
        val pending = getPendingSyncBookmarks().map { it.id }.toSet()
        saveBookmarks(bookmarks.filter { it.id !in pending })
        // The method returns Unit at once without suspending, and the continuation is unused.
        return Unit
    }

    /** Saves the bookmarks, replacing those with the same id. */
    fun saveBookmarks(bookmarks: List<LinkdingBookmarkEntity>) {
        // An empty list makes no DbRunner call at all.
        if (bookmarks.isEmpty()) return
        // Every insert runs inside one DbRunner call, and this is the only call here that passes
        // true as the last flag.
        DbRunner.execute(database, false, true) { connection ->
            for (bookmark in bookmarks) {
                val statement = connection.prepare(
                    "insert or replace into LinkdingBookmarks (id, url, title, description, notes, websiteTitle," +
                        " websiteDescription, faviconUrl, isArchived, unread, shared, tagNames, dateAdded," +
                        " dateModified, pendingSync) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                )
                try {
                    // The fifteen values follow the column list's order. pendingSync is stored by
                    // its name, or as NULL, and read turns the name back through
                    // pendingSyncFromString.
                    bind(
                        statement,
                        listOf(
                            bookmark.id, bookmark.url, bookmark.title, bookmark.description, bookmark.notes,
                            bookmark.websiteTitle, bookmark.websiteDescription, bookmark.faviconUrl, bookmark.isArchived,
                            bookmark.unread, bookmark.shared, bookmark.tagNames, bookmark.dateAdded, bookmark.dateModified,
                            bookmark.pendingSync?.name,
                        ),
                    )
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    fun deleteBookmark(id: String) = execute("delete from LinkdingBookmarks where id = ?", listOf(id))

    /** Drops the rows with no change waiting to be sent (before the service's are saved again). */
    fun deleteAllSyncedBookmarks() = execute("delete from LinkdingBookmarks where pendingSync is null", emptyList<Any>())

    fun deleteAllBookmarks() = execute("delete from LinkdingBookmarks", emptyList<Any>())

    /**
     * All three deletes share this path: one statement, bound, stepped once and closed.
     */
    private fun execute(sql: String, args: List<*>) {
        DbRunner.execute(database, false, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                bind(statement, args)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        /** The stored name of a pending change; an unknown one gives null. */
        @JvmStatic
        fun pendingSyncFromString(value: String): SyncAction? = SyncAction.entries.firstOrNull { it.name == value }

        @JvmStatic
        fun bind(statement: SqlStatement, args: List<*>) {
            // SQL parameters count from 1, so the value at index i binds to position i + 1.
            args.forEachIndexed { i, value ->
                when (value) {
                    // A Boolean is stored as 1 or 0. Any other value that is not a number, such as
                    // an enum, is bound as its toString text.
                    null -> statement.bindNull(i + 1)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                    is Number -> statement.bindLong(i + 1, value.toLong())
                    else -> statement.bindText(i + 1, value.toString())
                }
            }
        }

        private fun read(statement: SqlStatement): List<LinkdingBookmarkEntity> = try {
            // Positions are found by column name, so the select's column order doesn't matter, but
            // a missing column throws.
            val c = { name: String -> SqlUtils.getColumnIndexOrThrow(statement, name) }
            val columns = listOf(
                "id", "url", "title", "description", "notes", "websiteTitle", "websiteDescription", "faviconUrl",
                "isArchived", "unread", "shared", "tagNames", "dateAdded", "dateModified", "pendingSync",
            ).map(c)
            // A NULL column gives null. The !! calls below require id, url, title, description,
            // dateAdded and dateModified, so a NULL in any of them throws.
            val text = { i: Int -> if (statement.isNull(columns[i])) null else statement.getText(columns[i]) }
            // A NULL column stays null; any other value is true when it is nonzero.
            val flag = { i: Int -> if (statement.isNull(columns[i])) null else statement.getLong(columns[i]) != 0L }
            buildList {
                while (statement.step()) {
                    // A stored pendingSync name that matches no SyncAction becomes null.
                    add(
                        LinkdingBookmarkEntity(
                            text(0)!!, text(1)!!, text(2)!!, text(3)!!, text(4), text(5), text(6), text(7),
                            flag(8), flag(9), flag(10), text(11), text(12)!!, text(13)!!,
                            text(14)?.let(::pendingSyncFromString),
                        ),
                    )
                }
            }
        } finally {
            // The statement is closed even when reading a row throws.
            statement.close()
        }
    }
}
