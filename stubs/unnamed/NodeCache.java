// Stand-in for the HTML library's ParseErrorList: the parse errors kept, up to maxSize (0 keeps none).
package unnamed;

import java.util.ArrayList;

public final class NodeCache extends ArrayList<String> {
    public final int maxSize;

    public NodeCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public void report(String error) {
        if (size() < maxSize) add(error);
    }
}
