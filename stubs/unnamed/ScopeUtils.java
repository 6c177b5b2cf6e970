// Stand-in for kotlin-reflect's flatMapClassifierNamesOrNull: the classifier names of several scopes together,
// or null as soon as one scope does not know its names.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ScopeUtils {
    public static Set<String> flatMapClassifierNamesOrNull(Iterable<Rule> rules) {
        HashSet<String> result = new HashSet<>();
        for (Rule rule : rules) {
            Set<String> names = rule.asSet();
            if (names == null) {
                return null;
            }
            result.addAll(names);
        }
        return result;
    }
}
