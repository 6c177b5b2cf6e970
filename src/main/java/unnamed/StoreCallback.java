package unnamed;

/**
 * Inserts a Posts row (SummaryInfo) for BookmarkStore's upsert; a row whose hash is already stored fails, and
 * StoreAction updates it instead.
 */
public final class StoreCallback extends aq6 {
    public StoreCallback(BookmarkStore store, byte kind) {
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `Posts` (`href`,`description`,`extended`,`hash`,`time`,`shared`,`toread`,`tags`,"
                + "`pendingSync`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SqlStatement statement, Object entity) {
        bindRow(statement, (SummaryInfo) entity);
    }

    /** Binds the nine columns of a row, in the order of the Posts table. */
    static void bindRow(SqlStatement statement, SummaryInfo row) {
        String[] values = {row.href, row.description, row.extended, row.hash, row.time, row.shared, row.toread, row.tags,
                row.pendingSync == null ? null : BookmarkStore.toActionString(row.pendingSync)};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindText(i + 1, values[i]);
            }
        }
    }
}
