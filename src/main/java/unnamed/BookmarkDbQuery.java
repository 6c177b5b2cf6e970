/*
 * Runs one parameterised SQL statement against the SqlConnection passed to invoke, picking the
 * statement from the mode byte fixed at construction. The same two strings are bound in every
 * branch, key as parameter 1 and secondKey as parameter 2, so their meaning shifts with mode: id
 * and url for the bookmark lookup, appMode and bookmarkId for both offline-copy statements. Each
 * branch prepares, binds, steps at most once and closes the statement in a finally block. It then
 * returns a mapped entity, null when no row matched, or Unit after the delete, and any throwable
 * escapes unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Action whose behaviour is chosen by mode. Mode 0 looks up a bookmark by id or url. Mode 1
 * deletes an offline copy. Every other mode reads an offline copy. The argument must be a
 * SqlConnection.
 */
public final class BookmarkDbQuery implements Function1 {
    /**
     * 0 selects the bookmark lookup, 1 the delete, and every other value, negative ones included,
     * the offline-copy read.
     */
    public final byte mode;
    public final String key;
    public final String secondKey;

    /**
     * Always builds a mode-0 lookup; the PostDao argument is not kept in any field.
     */
    public BookmarkDbQuery(String key, String secondKey, PostDao postDao) {
        mode = 0;
        this.key = key;
        this.secondKey = secondKey;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            byte mode = this.mode;
            String secondKey = this.secondKey;
            String key = this.key;
            switch (mode) {
                case 0: {
                    SqlConnection connection = (SqlConnection) arg;
                    // Fails with a NullPointerException when arg is null, before any statement is
                    // prepared; an arg that is not a SqlConnection has already failed the cast
                    // above.
                    connection.getClass();
                    // The or means a row matching either value counts; when the id matches one row
                    // and the url another, only whichever row step yields first is mapped.
                    String sql = "select * from LinkdingBookmarks where id = ? or url = ?";
                    SqlStatement statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, key);
                        statement.bindText(2, secondKey);
                        // Column positions are looked up by name before stepping, so a table
                        // missing any of these columns throws even when no row would match.
                        int idIndex = SqlUtils.getColumnIndexOrThrow(statement, "id");
                        int urlIndex = SqlUtils.getColumnIndexOrThrow(statement, "url");
                        int titleIndex = SqlUtils.getColumnIndexOrThrow(statement, "title");
                        int descriptionIndex = SqlUtils.getColumnIndexOrThrow(statement, "description");
                        int notesIndex = SqlUtils.getColumnIndexOrThrow(statement, "notes");
                        int websiteTitleIndex = SqlUtils.getColumnIndexOrThrow(statement, "websiteTitle");
                        int websiteDescriptionIndex = SqlUtils.getColumnIndexOrThrow(statement, "websiteDescription");
                        int faviconUrlIndex = SqlUtils.getColumnIndexOrThrow(statement, "faviconUrl");
                        int isArchivedIndex = SqlUtils.getColumnIndexOrThrow(statement, "isArchived");
                        int unreadIndex = SqlUtils.getColumnIndexOrThrow(statement, "unread");
                        int sharedIndex = SqlUtils.getColumnIndexOrThrow(statement, "shared");
                        int tagNamesIndex = SqlUtils.getColumnIndexOrThrow(statement, "tagNames");
                        int dateAddedIndex = SqlUtils.getColumnIndexOrThrow(statement, "dateAdded");
                        int dateModifiedIndex = SqlUtils.getColumnIndexOrThrow(statement, "dateModified");
                        int pendingSyncIndex = SqlUtils.getColumnIndexOrThrow(statement, "pendingSync");
                        if (statement.step()) {
                            // Columns read without an isNull check are treated as never null; the
                            // nullable ones are guarded so that a SQL NULL becomes a Java null.
                            String id = statement.getText(idIndex);
                            String url = statement.getText(urlIndex);
                            String title = statement.getText(titleIndex);
                            String description = statement.getText(descriptionIndex);
                            String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                            String websiteTitle = statement.isNull(websiteTitleIndex) ? null : statement.getText(websiteTitleIndex);
                            String websiteDescription = statement.isNull(websiteDescriptionIndex) ? null : statement.getText(websiteDescriptionIndex);
                            String faviconUrl = statement.isNull(faviconUrlIndex) ? null : statement.getText(faviconUrlIndex);
                            Boolean isArchived;
                            if (statement.isNull(isArchivedIndex)) {
                                isArchived = null;
                            } else {
                                // The stored integer is narrowed to int and compared with zero, so
                                // 1 gives true, 0 gives false, and a NULL column stays a null
                                // Boolean instead of false.
                                isArchived = (int) statement.getLong(isArchivedIndex) != 0;
                            }
                            Boolean unread;
                            if (statement.isNull(unreadIndex)) {
                                unread = null;
                            } else {
                                unread = (int) statement.getLong(unreadIndex) != 0;
                            }
                            Boolean shared;
                            if (statement.isNull(sharedIndex)) {
                                shared = null;
                            } else {
                                shared = (int) statement.getLong(sharedIndex) != 0;
                            }
                            String tagNames = statement.isNull(tagNamesIndex) ? null : statement.getText(tagNamesIndex);
                            String dateAdded = statement.getText(dateAddedIndex);
                            String dateModified = statement.getText(dateModifiedIndex);
                            // The converter runs only for non-null text; a NULL column yields a
                            // null SyncAction.
                            SyncAction pendingSync = statement.isNull(pendingSyncIndex) ? null : PostDao.pendingSyncFromString(statement.getText(pendingSyncIndex));
                            return new LinkdingBookmarkEntity(id, url, title, description, notes, websiteTitle, websiteDescription, faviconUrl, isArchived, unread, shared, tagNames, dateAdded, dateModified, pendingSync);
                        }
                        // No match is not an error: the caller gets null.
                        return null;
                    } finally {
                        // Runs on every exit, including the entity return and any exception, so
                        // the statement is closed before this call ends.
                        statement.close();
                    }
                }
                case 1: {
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    // Every row with this appMode and bookmarkId pair is removed, and finding none
                    // is not an error.
                    String sql = "delete from OfflineCopies where appMode = ? and bookmarkId = ?";
                    SqlStatement statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, key);
                        statement.bindText(2, secondKey);
                        // One step runs the delete; its boolean result is not needed.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    String sql = "select * from OfflineCopies where appMode = ? and bookmarkId = ?";
                    SqlStatement statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, key);
                        statement.bindText(2, secondKey);
                        // Same early name lookup as the bookmark branch, here for the
                        // OfflineCopies columns.
                        int bookmarkIdIndex = SqlUtils.getColumnIndexOrThrow(statement, "bookmarkId");
                        int appModeIndex = SqlUtils.getColumnIndexOrThrow(statement, "appMode");
                        int urlIndex = SqlUtils.getColumnIndexOrThrow(statement, "url");
                        int titleIndex = SqlUtils.getColumnIndexOrThrow(statement, "title");
                        int fileNameIndex = SqlUtils.getColumnIndexOrThrow(statement, "fileName");
                        int sizeBytesIndex = SqlUtils.getColumnIndexOrThrow(statement, "sizeBytes");
                        int dateCreatedIndex = SqlUtils.getColumnIndexOrThrow(statement, "dateCreated");
                        int truncatedIndex = SqlUtils.getColumnIndexOrThrow(statement, "truncated");
                        if (statement.step()) {
                            String bookmarkId = statement.getText(bookmarkIdIndex);
                            String appMode = statement.getText(appModeIndex);
                            String url = statement.getText(urlIndex);
                            String title = statement.getText(titleIndex);
                            String fileName = statement.getText(fileNameIndex);
                            // Unlike the bookmark flags, sizeBytes and truncated are read as
                            // primitives with no NULL check; truncated uses the same
                            // nonzero-is-true rule.
                            long sizeBytes = statement.getLong(sizeBytesIndex);
                            String dateCreated = statement.getText(dateCreatedIndex);
                            boolean truncated = (int) statement.getLong(truncatedIndex) != 0;
                            return new OfflineCopyEntity(bookmarkId, appMode, url, title, fileName, sizeBytes, dateCreated, truncated);
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable itself is rethrown, not wrapped, so checked exceptions reach
            // the caller even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets callers choose any mode, unlike the other constructor.
     */
    public BookmarkDbQuery(String key, String secondKey, byte mode) {
        this.mode = mode;
        this.key = key;
        this.secondKey = secondKey;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and never
        // yields a value.
        throw (T) thrown;
    }
}
