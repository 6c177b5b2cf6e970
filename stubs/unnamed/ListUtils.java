// Stand-in for kotlin.collections' list helpers as compiled Kotlin calls them.
package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** toList: the elements as a new list; null stays null. */
    public static List toList(Iterable items) {
        return items == null ? null : kotlin.collections.CollectionsKt.toList(items);
    }

    /** singleOrNull: the only element of the list, else null. */
    public static Object elementOrNull(List items) {
        return items.size() == 1 ? items.get(0) : null;
    }

    /** contains: whether the elements hold the value. */
    public static boolean contains(Iterable items, Object value) {
        return kotlin.collections.CollectionsKt.contains(items, value);
    }

    /** plus: the elements of both, in order. */
    public static List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** joinToString with its defaults mask (see CollectionUtils.joinToString). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** throwIndexOverflow: an index went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
