package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The SQL clause of one search word or tag, with one placeholder: kind 13 a URL that starts with a word, kind 14 a tag
 * matched in the full-text table, kind 15 a tag contained in the tags column; kinds 10 to 12 the same for Linkding
 * bookmarks (10 a URL that starts with a word, 11 a tag in the full-text table, 12 a tag contained in tagNames).
 */
public final class ClauseLambda implements Function1 {
    public final byte kind;

    public ClauseLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 13:
                return "Posts.href like ?";
            case 14:
                return "Posts.rowid in (select rowid from PostsFts where tags match ?)";
            case 10:
                return "LinkdingBookmarks.url like ?";
            case 11:
                return "LinkdingBookmarks.rowid in (select rowid from LinkdingBookmarksFts where tagNames match ?)";
            case 12:
                return "LinkdingBookmarks.tagNames like ?";
            default:
                return "Posts.tags like ?";
        }
    }
}
