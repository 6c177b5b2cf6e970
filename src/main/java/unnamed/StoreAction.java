package unnamed;

/**
 * Updates the Posts row of a SummaryInfo's hash, for BookmarkStore's upsert when the insert found it already stored.
 */
public final class StoreAction extends tn6 {
    public StoreAction(BookmarkStore store, byte kind) {
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `Posts` SET `href` = ?,`description` = ?,`extended` = ?,`hash` = ?,`time` = ?,"
                + "`shared` = ?,`toread` = ?,`tags` = ?,`pendingSync` = ? WHERE `hash` = ?";
    }

    @Override
    protected void bind(SqlStatement statement, Object entity) {
        SummaryInfo row = (SummaryInfo) entity;
        StoreCallback.bindRow(statement, row);
        statement.bindText(10, row.hash);
    }
}
