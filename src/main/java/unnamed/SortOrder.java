package unnamed;

/** The order of a list query; the app's orders implement it. */
public interface SortOrder {
}
