// Stand-in for kotlin.collections' array helpers as compiled callers reach them.
package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** copyInto: the elements from start to end of source, into destination at destinationOffset. */
    public static void copyRange(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /** Sets every slot of the array to the value. */
    /** kotlin's listOfNotNull of an array. */
    public static java.util.List listOfNotNull(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    /** kotlin's toList of an array. */
    public static java.util.List toList(Object[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static void fill(Object value, Object[] items) {
        Arrays.fill(items, value);
    }
}
