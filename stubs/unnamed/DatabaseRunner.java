// Stand-in for Room's DBUtil.performSuspending: runs a block on the database's connection (here on the caller's thread).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DatabaseRunner {
    private DatabaseRunner() {
    }

    public static Object runQuery(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return db.useConnection(readOnly, inTransaction, block);
    }

    /** kotlin.math's roundToInt (an outlined call under this class's name). */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** The UI toolkit's Color(red, green, blue, alpha, colorSpace): sRGB as ARGB in the high 32 bits, else half-float channels with the space's id. */
    public static long colorOf(float red, float green, float blue, float alpha, ColorSpaceModel colorSpace) {
        if (colorSpace.id == 0) {
            int argb = Math.round(alpha * 255.0f) << 24 | Math.round(red * 255.0f) << 16 | Math.round(green * 255.0f) << 8 | Math.round(blue * 255.0f);
            return ((long) argb) << 32;
        }
        return ((long) android.util.Half.toHalf(red) & 0xffffL) << 48 | ((long) android.util.Half.toHalf(green) & 0xffffL) << 32
                | ((long) android.util.Half.toHalf(blue) & 0xffffL) << 16 | ((long) Math.round(alpha * 1023.0f)) << 6 | colorSpace.id;
    }
}
