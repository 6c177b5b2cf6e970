/*
 * Holds the throwable of an exceptionally completed result plus a volatile handled flag stored as
 * 0 or 1, whose field offset is resolved once at class load for atomic access.
 */
package unnamed;

public class CompletedExceptionally {
	public static final long HANDLED_OFFSET;
	public final Throwable cause;
	private volatile int _handled$volatile;

	static {
		try {
			// field offset used for atomic access to the handled flag
			HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public CompletedExceptionally(final Throwable cause, final boolean handled) {
		super();
		this.cause = cause;
		this._handled$volatile = handled ? 1 : 0;
	}

	public final String toString() {
		return this.getClass().getSimpleName() + '[' + this.cause + ']';
	}

	/**
	 * The generic cast lets a checked throwable be thrown without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
