// Stand-in for Room's RoomDatabase: opens Android's own SQLite file, creates or destructively recreates the schema, runs blocks on its connection.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class RoomDatabase {
    public SqlConnection connection;
    /** Counts the writes; DAO flows collect it and query again on each change. */
    public final MutableStateFlow<Integer> invalidation = StateFlowKt.MutableStateFlow(0);

    public abstract int getVersion();

    /** Creates the tables (and indexes, triggers, FTS tables) of the schema. */
    public abstract void createAllTables(SqlConnection connection);

    public abstract void dropAllTables(SqlConnection connection);

    final void open(Context context, String name, DatabaseBuilder builder) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                SqlConnection c = new SqlConnection(db);
                createAllTables(c);
                for (Object callback : builder.callbacks) ((Callback) callback).onCreate(c);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (!builder.fallbackEnabled || !(builder.fallbackStartVersions.isEmpty() || builder.fallbackStartVersions.contains(oldVersion))) {
                    throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
                }
                SqlConnection c = new SqlConnection(db);
                dropAllTables(c);
                onCreate(db);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                for (Object callback : builder.callbacks) ((Callback) callback).onOpen(new SqlConnection(db));
            }
        };
        connection = new SqlConnection(helper.getWritableDatabase());
    }

    /** Runs block on the connection, inside a transaction when asked; a write block marks the data changed. */
    public final <R> R useConnection(boolean readOnly, boolean inTransaction, Function1<SqlConnection, R> block) {
        SQLiteDatabase db = connection.db;
        if (!inTransaction) {
            R result = block.invoke(connection);
            if (!readOnly) invalidate();
            return result;
        }
        db.beginTransaction();
        try {
            R result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
            if (!readOnly) invalidate();
        }
    }

    /** The tracker of this database's tables (InvalidationTracker): ids of its tables by lower-case name. */
    public TableTracker getInvalidationTracker() {
        java.util.HashMap<String, Integer> ids = new java.util.HashMap<>();
        useConnection(true, false, connection -> {
            SqlStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'table'");
            try {
                while (statement.step()) {
                    ids.put(statement.getText(0).toLowerCase(java.util.Locale.ROOT), ids.size());
                }
            } finally {
                statement.close();
            }
            return null;
        });
        return new TableTracker(this, new TableResolver(this, ids, java.util.Collections.emptyMap()));
    }

    public final void invalidate() {
        invalidation.setValue(invalidation.getValue() + 1);
    }

    public final void close() {
        connection.db.close();
    }

    /** Stand-in for RoomDatabase.Callback: told when the file is created and each time it is opened. */
    public abstract static class Callback {
        public void onCreate(SqlConnection connection) {
        }

        public void onOpen(SqlConnection connection) {
        }
    }
}
