// Stand-in for the UI toolkit's SemanticsPropertiesKt as StoreQueryFunction's semantics blocks name it: the property setters
// (pane title, content description, live region, role) and the delegated-property table (columns).
package unnamed;

public final class SqlBindings {
    public static final SqlField[] columns = new SqlField[32];

    public static void bindString(SqlBinder receiver, String paneTitle) {
        receiver.bindValue(SqlConstants.PANE_TITLE, paneTitle);
    }

    public static void bindText(SqlBinder receiver, String contentDescription) {
        receiver.bindValue(SqlConstants.CONTENT_DESCRIPTION, contentDescription);
    }

    public static void bindInt(SqlBinder receiver, int liveRegion) {
        receiver.bindValue(SqlConstants.LIVE_REGION, liveRegion);
    }

    public static void setKind(SqlBinder receiver, int role) {
        receiver.bindValue(SqlConstants.ROLE, role);
    }
}
