package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The SQL clause of one search word or tag, with one placeholder: kind 13 a URL that starts with a word, kind 14 a tag
 * matched in the full-text table, kind 15 a tag contained in the tags column.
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
            default:
                return "Posts.tags like ?";
        }
    }
}
