/*
 * Window over indices, with a start and a size, tied to an owner function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndexWindow {
    public final int startIndex;
    public final int size;
    public final Function2 owner;

    public IndexWindow(int i7, int i8, Function2 owner) {
        this.startIndex = i7;
        this.size = i8;
        this.owner = owner;
        // The fields are assigned before checking. A negative start, or a size of zero or less,
        // goes to Checks.fail.
        if (i7 < 0) {
            Checks.fail("startIndex should be >= 0");
        }
        if (i8 <= 0) {
            Checks.fail("size should be > 0");
        }
    }
}
