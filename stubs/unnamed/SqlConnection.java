// Stand-in for androidx.sqlite's SQLiteConnection over Android's own SQLiteDatabase: queries step through a cursor, other statements execute once.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

public class SqlConnection {
    public final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /** A query that takes no values, as a cursor (SupportSQLiteDatabase.query). */
    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }

    public SqlStatement prepare(String sql) {
        return new Statement(sql);
    }

    /** Runs one statement that takes no values and returns no rows. */
    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    final class Statement implements SqlStatement {
        final String sql;
        final boolean query;
        final ArrayList<Object> args = new ArrayList<>();
        Cursor cursor;

        Statement(String sql) {
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        void bind(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        // Binds through the first commit's SqliteProgramBinder, whose indexes start at 1.
        void bindAll(SqliteProgramBinder binder) {
            for (int i = 0; i < args.size(); i++) {
                Object v = args.get(i);
                if (v == null) binder.bindNullAt(i + 1);
                else if (v instanceof Long) binder.bindLongAt(i + 1, (Long) v);
                else if (v instanceof Double) binder.bindDoubleAt(i + 1, (Double) v);
                else binder.bindTextAt(i + 1, (String) v);
            }
        }

        @Override public void bindText(int index, String value) { bind(index, value); }
        @Override public void bindLong(int index, long value) { bind(index, value); }
        @Override public void bindDouble(int index, double value) { bind(index, value); }
        @Override public void bindNull(int index) { bind(index, null); }

        @Override
        public boolean step() {
            if (!query) {
                StatementWrapper statement = new StatementWrapper(db.compileStatement(sql));
                try {
                    bindAll(statement);
                    statement.statement.execute();
                } finally {
                    statement.close();
                }
                return false;
            }
            return open().moveToNext();
        }

        Cursor open() {
            if (cursor == null) {
                cursor = db.rawQueryWithFactory((database, driver, table, q) -> {
                    bindAll(new SqliteProgramBinder(q));
                    return new SQLiteCursor(driver, table, q);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override public String getText(int column) { return cursor.getString(column); }
        @Override public long getLong(int column) { return cursor.getLong(column); }
        @Override public double getDouble(int column) { return cursor.getDouble(column); }
        @Override public boolean isNull(int column) { return cursor.isNull(column); }

        @Override
        public int getColumnCount() {
            return query ? open().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int column) {
            return open().getColumnName(column);
        }

        @Override
        public void reset() {
            if (cursor != null) cursor.close();
            cursor = null;
        }

        @Override
        public void close() {
            // Closing only resets the cursor, unlike androidx.sqlite, whose statements throw when
            // used after close; a closed statement here can still be bound and stepped.
            reset();
        }
    }
}
