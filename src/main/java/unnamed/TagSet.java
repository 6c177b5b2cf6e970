package unnamed;

/**
 * The tag filter of a bookmark list: none (TagDefaults.DEFAULT), only untagged bookmarks
 * (UntaggedTag.UNTAGGED), or the bookmarks carrying the given tags (Tagged).
 */
public abstract class TagSet {
}
