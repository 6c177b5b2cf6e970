// Stand-in for kotlin.collections' array helpers as compiled callers reach them.
package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Sets every slot of the array to the value. */
    public static void fill(Object value, Object[] items) {
        Arrays.fill(items, value);
    }
}
