/*
 * Wraps an Android SQLiteStatement, handing it to the binder superclass while also keeping its own
 * typed reference.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper extends SqliteProgramBinder implements StatementBinder {
    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
