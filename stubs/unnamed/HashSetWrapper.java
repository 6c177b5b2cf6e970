// Stand-in for the UI toolkit's ScatterSetWrapper: a java.util.Set view of a scatter set.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class HashSetWrapper extends AbstractSet {
    public final Tracker storage;

    public HashSetWrapper(Tracker storage) {
        this.storage = storage;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
