package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mappers, one per kind (13: the Pinboard API's posts to the rows kept on the device),
 * and the app's log calls (no log tree is planted, so they write nothing).
 */
public final class PostConverter {
    public static final PostConverter COMPANION = new PostConverter((byte) 0);

    public final byte kind;

    public PostConverter(byte kind) {
        this.kind = kind;
    }

    /** A post of the API is kept as it came, with no change waiting to be sent. */
    public List<SummaryInfo> convert(List<SummaryInfo> remote) {
        ArrayList<SummaryInfo> rows = new ArrayList<>(remote.size());
        for (SummaryInfo post : remote) rows.add(post.copy(post.href, null));
        return rows;
    }

    public static void log(Object[] args) {
    }

    public static void clearLog() {
    }

    public static void reportError() {
    }
}
