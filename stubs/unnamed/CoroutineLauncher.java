// Stand-in for a merged utility class; merge is kotlin-reflect's scope helper `Collection?.concat`: the union of two
// result collections, reusing the first when it is already a LinkedHashSet.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class CoroutineLauncher {
    public static Collection merge(Collection first, Collection second) {
        if (second == null || second.isEmpty()) {
            return first;
        }
        if (first == null) {
            return second;
        }
        if (first instanceof LinkedHashSet) {
            first.addAll(second);
            return first;
        }
        LinkedHashSet result = new LinkedHashSet(first);
        result.addAll(second);
        return result;
    }
}
