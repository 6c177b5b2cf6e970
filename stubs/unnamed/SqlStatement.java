// Stand-in for androidx.sqlite's SQLiteStatement: a prepared statement, bound by 1-based index, stepped row by row.
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindText(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindNull(int index);

    /** Runs the statement or moves to its next row; false when there is no (more) row. */
    boolean step();

    String getText(int column);

    long getLong(int column);

    double getDouble(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    void reset();

    @Override
    void close();
}
