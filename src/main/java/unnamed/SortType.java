package unnamed;

/**
 * The order of a bookmark list. index is the order that the list queries apply: 0 and 1 by date
 * added (newest, oldest first), 2 and 3 by date modified, 4 and 5 by title (A-Z, Z-A).
 */
public abstract class SortType {
    public final int index;
    public final String name;
    /** The name, as the PREFERRED_SORT_TYPE preference stores it. */
    public final String value;

    protected SortType(int index, String name) {
        this.index = index;
        this.name = name;
        this.value = name;
    }
}
