// Stand-in for the holder of the sun.misc.Unsafe instance that the atomic field code uses (atomicfu's Unsafe access).
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static final Unsafe unsafe = UNSAFE;

    private UnsafeAccess() {
    }
}
