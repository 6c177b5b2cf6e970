// Stand-in for the UI toolkit's mutable scatter set of changed objects (here a plain set behind the scatter layout).
package unnamed;

import java.util.LinkedHashSet;

public final class Tracker extends ScopeSet {
    private final LinkedHashSet set = new LinkedHashSet();

    public void add(Object element) {
        set.add(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }
}
