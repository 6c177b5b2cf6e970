package unnamed;

/** How the tag list is sorted: by name, or by how many bookmarks carry each tag. */
public enum SortOption {
    ALPHABETICAL,
    MORE_FIRST,
    LESS_FIRST
}
