// Stand-in for kotlinx.coroutines' JobSupport as its job nodes (AbstractJob) see it: the real JobSupport, plus its state, the state field's offset and cancellation by a child.
package unnamed;

import kotlinx.coroutines.JobSupport;

public class JobCore extends JobSupport {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("_state$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public JobCore(boolean active) {
        super(active);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    public final boolean cancelFromChild(Throwable cause) {
        return childCancelled(cause);
    }
}
