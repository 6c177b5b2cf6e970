// Stand-in for kotlin.collections' helpers as compiled Kotlin calls them (collectionSizeOrDefault, joinToString).
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** joinToString with its defaults mask (bit 2: no prefix, 4: no postfix, 8: no limit, 16: "..."). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** sortedWith: the items in the comparator's order, as a new list. */
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(java.util.List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** plus: the elements of both, in order. */
    public static java.util.List plusList(java.util.Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** plus of two iterables. */
    public static java.util.List plusAll(Iterable first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** getOrNull: the element at index, or null outside the list. */
    public static Object getOrNull(int index, java.util.List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** addAll: the elements of items added to target. */
    public static boolean addAll(java.util.Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }

    /** listOf of one element. */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** collectionSizeOrDefault: the size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
}
