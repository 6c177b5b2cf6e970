// Stand-in for Room's SQLiteStatementUtil: a result column's index by name.
package unnamed;

public final class SqlUtils {
    private SqlUtils() {
    }

    /** The index of the named column, or -1 (a quoted `name` also matches). */
    public static int getColumnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) return i;
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }
}
