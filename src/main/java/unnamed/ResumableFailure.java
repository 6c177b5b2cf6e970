/*
 * Exceptional completion that carries a volatile resumed flag. The flag's field offset is looked
 * up once through Unsafe when the class loads, for offset-based access.
 */
package unnamed;

public final class ResumableFailure extends CompletedExceptionally {

    public static final long resumedFieldOffset;
    private volatile int _resumed$volatile;

    static {
        try {
            resumedFieldOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResumableFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            // The lookup failure is thrown as is, without a checked-exception declaration, so
            // class loading fails on it.
            throw rethrow(th);
        }
    }

    public ResumableFailure(Throwable th, boolean z) {
        super(th, z);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
