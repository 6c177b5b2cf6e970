/*
 * Bookmark persistence over an AppDatabase. Each operation builds a query object and passes it,
 * with the database and the caller's continuation, to DatabaseRunner.runQuery. Reads pass the
 * flags true, false and return the runner's result unchanged. Writes pass false, true, return the
 * suspension marker if the runner suspends, and otherwise return Unit. fromCursor maps one result
 * row into a SummaryInfo, and parseSyncAction and toActionString convert the pendingSync text to
 * and from SyncAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.fibelatti.pinboard.core.persistence.database.AppDatabase;

import java.util.List;

public final class BookmarkStore implements PostService {
    public final AppDatabase database;
    public final DataHolder taskQueue;

    public BookmarkStore(AppDatabase database) {
        this.database = database;
        // Both helpers receive this store, so they work against the same database field set just
        // above.
        this.taskQueue = new DataHolder(new StoreCallback(this, (byte) 3), new StoreAction(this, (byte) 2), (byte) 0);
    }

    // Returns null when a required column is missing from the result.
    public static SummaryInfo fromCursor(SqlStatement row) {
        // Columns are looked up by name, and -1 marks a column absent from the result; the
        // branches below test for that value.
        int columnIndex = SqlUtils.getColumnIndex(row, "href");
        int columnIndex2 = SqlUtils.getColumnIndex(row, "description");
        int columnIndex3 = SqlUtils.getColumnIndex(row, "extended");
        int columnIndex4 = SqlUtils.getColumnIndex(row, "hash");
        int columnIndex5 = SqlUtils.getColumnIndex(row, "time");
        int columnIndex6 = SqlUtils.getColumnIndex(row, "shared");
        int columnIndex7 = SqlUtils.getColumnIndex(row, "toread");
        int columnIndex8 = SqlUtils.getColumnIndex(row, "tags");
        int columnIndex9 = SqlUtils.getColumnIndex(row, "pendingSync");

        SyncAction syncAction = null;

        // Required columns are checked in the order href, hash, time, shared, toread, tags. The
        // first one missing is logged and makes the whole row map to null, even if later columns
        // are present.
        if (columnIndex != -1) {
            String string = row.getText(columnIndex);
            // description and extended are optional: a missing column or a SQL NULL yields null
            // instead of failing the row.
            String string2 = columnIndex2 != -1 && !row.isNull(columnIndex2) ? row.getText(columnIndex2) : null;
            String string3 = columnIndex3 != -1 && !row.isNull(columnIndex3) ? row.getText(columnIndex3) : null;
            if (columnIndex4 != -1) {
                String string4 = row.getText(columnIndex4);
                if (columnIndex5 != -1) {
                    String string5 = row.getText(columnIndex5);
                    if (columnIndex6 != -1) {
                        String string6 = row.getText(columnIndex6);
                        if (columnIndex7 != -1) {
                            String string7 = row.getText(columnIndex7);
                            if (columnIndex8 != -1) {
                                String string8 = row.getText(columnIndex8);
                                // A missing or NULL pendingSync gives a null action. Otherwise the
                                // text is parsed, and an unrecognised value comes back as null if
                                // Logger.fail returns.
                                SyncAction action = columnIndex9 != -1 && !row.isNull(columnIndex9) ? parseSyncAction(row.getText(columnIndex9)) : syncAction;
                                return new SummaryInfo(string, string2, string3, string4, string5, string6, string7, string8, action);
                            }
                            Logger.error("Missing column 'tags' for a NON-NULL value, column not found in result.");
                            return null;
                        }
                        Logger.error("Missing column 'toread' for a NON-NULL value, column not found in result.");
                        return null;
                    }
                    Logger.error("Missing column 'shared' for a NON-NULL value, column not found in result.");
                    return null;
                }
                Logger.error("Missing column 'time' for a NON-NULL value, column not found in result.");
                return null;
            }
            Logger.error("Missing column 'hash' for a NON-NULL value, column not found in result.");
            return null;
        }
        Logger.error("Missing column 'href' for a NON-NULL value, column not found in result.");
        return null;
    }

    public Object deleteBookmark(String s, Continuation continuation) {
        // The byte tag 22 selects which query the function runs for the given key.
        StoreQueryFunction executeQuery = new StoreQueryFunction(s, (byte) 22);
        Object runInTransaction = DatabaseRunner.runQuery(continuation, this.database, false, true, executeQuery);
        // A suspended call returns the marker so the caller resumes later; a completed call drops
        // the query result and reports Unit.
        if (runInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runInTransaction;
        }
        return Unit.INSTANCE;
    }

    public static SyncAction parseSyncAction(String str) {
        // Matching is exact and case-sensitive. A null argument throws NullPointerException,
        // because a Java switch on a String dereferences it.
        switch (str) {
            case "ADD":
                return SyncAction.ADD;
            case "ARCHIVE":
                return SyncAction.ARCHIVE;
            case "UNARCHIVE":
                return SyncAction.UNARCHIVE;
            case "DELETE":
                return SyncAction.DELETE;
            case "UPDATE":
                return SyncAction.UPDATE;
            default:
                // Logger.fail is followed by a null return, so callers get null for unknown text
                // if the log call returns normally.
                Logger.fail("Can't convert value to enum, unknown value: " + str);
                return null;
        }
    }

    public Object getAllBookmarks(Continuation suspendBlock) {
        DbOperation D = new DbOperation((byte) 19);
        // The runner's result is returned as is, so it may be the suspension marker instead of the
        // list.
        return DatabaseRunner.runQuery(suspendBlock, this.database, true, false, D);
    }

    public Object saveBookmarks(List list, Continuation continuation) {
        // The action gets this store and the list, so all items are written through one runner
        // call.
        DispatchAction executeQuery = new DispatchAction(this, list, (byte) 16);
        Object runInTransaction = DatabaseRunner.runQuery(continuation, this.database, false, true, executeQuery);
        if (runInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runInTransaction;
        }
        return Unit.INSTANCE;
    }

    public static String toActionString(SyncAction action) {
        // The text depends on the declaration order of the SyncAction constants: ordinal 0 maps to
        // ADD, 1 to UPDATE, 2 to DELETE, 3 to ARCHIVE and 4 to UNARCHIVE. Reordering the enum
        // changes what is written, while parseSyncAction matches by text.
        int ordinal = action.ordinal();
        if (ordinal == 0) {
            return "ADD";
        }
        if (ordinal == 1) {
            return "UPDATE";
        }
        if (ordinal == 2) {
            return "DELETE";
        }
        if (ordinal == 3) {
            return "ARCHIVE";
        }
        // Any ordinal above 4 goes to Errors.unreachable, and the method returns null if that call
        // returns.
        if (ordinal != 4) {
            Errors.unreachable();
            return null;
        }
        return "UNARCHIVE";
    }

    public Object findBookmark(String str, Continuation suspendBlock) {
        // Unlike the delete calls, this query object is built with the store itself instead of a
        // byte tag.
        StoreQueryFunction executeQuery = new StoreQueryFunction(str, this);
        return DatabaseRunner.runQuery(suspendBlock, this.database, true, false, executeQuery);
    }

    @Override
    public AppDatabase getDatabase() {
        return database;
    }

    public Object deletePendingSyncBookmark(String href, Continuation continuation) {
        Object runInTransaction = DatabaseRunner.runQuery(continuation, this.database, false, true, new StoreQueryFunction(href, (byte) 24));
        // Same write pattern as deleteBookmark, with tag 24 selecting the query for this href.
        return runInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runInTransaction : Unit.INSTANCE;
    }

    public Object getPendingSyncBookmarks(Continuation continuation) {
        return DatabaseRunner.runQuery(continuation, this.database, true, false, new DbOperation(this));
    }

    public Object deleteAllBookmarks(Continuation continuation) {
        // Tags 17 and 18 pick the delete-all and delete-synced queries; both discard the query
        // result once the call completes.
        Object runInTransaction = DatabaseRunner.runQuery(continuation, this.database, false, true, new DbOperation((byte) 17));
        return runInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runInTransaction : Unit.INSTANCE;
    }

    public Object deleteAllSyncedBookmarks(Continuation continuation) {
        Object runInTransaction = DatabaseRunner.runQuery(continuation, this.database, false, true, new DbOperation((byte) 18));
        return runInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runInTransaction : Unit.INSTANCE;
    }
}
