// Stand-in for androidx.sqlite's SupportSQLiteProgram: values bound by 1-based index onto a compiled program.
package unnamed;

public interface StatementBinder extends AutoCloseable {
    void bindNullAt(int index);

    void bindLongAt(int index, long value);

    void bindTextAt(int index, String value);

    void bindDoubleAt(int index, double value);

    void bindBlobAt(int index, byte[] value);

    @Override
    void close();
}
