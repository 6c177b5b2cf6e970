// Stand-in for kotlinx.coroutines' runInterruptible thread state: interrupts the blocked thread when its job is cancelled.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class SyncState implements kotlin.jvm.functions.Function1 {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SyncState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** 0 working, 1 done, 2 interrupting, 3 interrupted. */
    private volatile int state;
    private final Thread thread = Thread.currentThread();
    /** The job's completion handle. */
    public Object input;

    public static void fail(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The job is cancelling: interrupt the thread that works. */
    @Override
    public Object invoke(Object cause) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
            thread.interrupt();
            state = 3;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The work is over: no more interrupts, and a pending one is cleared. */
    public void release() {
        ((DisposableHandle) input).dispose();
        state = 1;
        Thread.interrupted();
    }
}
