// Stand-in for kotlin.collections' Iterable helpers as compiled Kotlin calls them (minOrNull, toCollection).
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionOps {
    private CollectionOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable minOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) return null;
        Comparable min = (Comparable) iterator.next();
        while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            if (next.compareTo(min) < 0) min = next;
        }
        return min;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Collection addAllTo(Iterable items, Collection destination) {
        for (Object item : items) destination.add(item);
        return destination;
    }

    /** kotlin's List.binarySearch of a sorted list: the index of the item, else -(insertion point) - 1. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int binarySearch(java.util.List items, Comparable item) {
        return java.util.Collections.binarySearch(items, item);
    }
}
