// Stand-in for the UI toolkit's SemanticsProperties keys as StoreQueryFunction's semantics blocks name them.
package unnamed;

public final class SqlConstants {
    public static final SqlColumn PANE_TITLE = new SqlColumn("PaneTitle");
    public static final SqlColumn CONTENT_DESCRIPTION = new SqlColumn("ContentDescription");
    public static final SqlColumn LIVE_REGION = new SqlColumn("LiveRegion");
    public static final SqlColumn ROLE = new SqlColumn("Role");
    /** The traversal index. */
    public static final SqlColumn PRIMARY_COLUMN = new SqlColumn("TraversalIndex");
    /** The test tag. */
    public static final SqlColumn DEFAULT_COLUMN = new SqlColumn("TestTag");
}
