// Stand-in for kotlin-reflect's ArrayMap (internal): values kept by int index, iterable over the values set.
package unnamed;

import java.util.Iterator;

public abstract class IndexedStore implements Iterable {
    public abstract Object get(int index);

    public abstract void set(int index, Object value);

    public abstract Iterator iterator();

    public abstract int count();
}
