/*
 * Statement binder that forwards each typed bind to the wrapped SQLiteProgram at the same index
 * and closes that program on close. SQLite parameter indices start at 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements StatementBinder {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindNullAt(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void bindLongAt(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public final void bindTextAt(int index, String value) {
        // A null string throws NullPointerException here before reaching the program; bind SQL
        // NULL through bindNullAt instead.
        value.getClass();
        this.program.bindString(index, value);
    }

    @Override
    public final void bindDoubleAt(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public final void bindBlobAt(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
