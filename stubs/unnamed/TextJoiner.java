// Stand-in for the HTML library's StringUtil.join: the items' texts joined with a separator.
package unnamed;

import java.util.Collection;
import java.util.stream.Collectors;

public final class TextJoiner {
    public static String join(String separator, Collection items) {
        return (String) items.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }
}
