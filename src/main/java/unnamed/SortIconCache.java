package unnamed;

/** The sort icon, built once by SortBookmarks. */
public final class SortIconCache {
    public static VectorIcon cached;
}
