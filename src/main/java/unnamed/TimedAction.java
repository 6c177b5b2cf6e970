/*
 * Executable that turns an action target into a timed request and puts it on RequestQueue. The
 * request carries the target host's handle, the duration and a freshness flag.
 */
package unnamed;

public final class TimedAction implements Executable {
    public final ActionTarget action;
    public final short durationMillis;

    public TimedAction(ActionTarget action, int duration) {
        this.action = action;
        // The cast keeps only the low 16 bits, so 70000 is stored as 4464 while still passing the
        // positive check.
        this.durationMillis = (short) duration;
        if (duration <= 0) {
            Preconditions.illegalArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final void execute() {
        boolean cached = false;

        ActionTarget target = this.action;
        if (target.getOverride() != null) {
            throw new UnsupportedOperationException();
        }

        TargetHandle handle = target.getHost().handle;
        CachedTarget cachedTarget = target instanceof CachedTarget ? (CachedTarget) target : null;
        if (cachedTarget != null) {
            cached = cachedTarget.cached;
        }

        // Only a CachedTarget whose cached flag is true makes the request not fresh; every other
        // target yields fresh = true.
        boolean fresh = !cached;
        short duration = this.durationMillis;
        TimedRequest request = new TimedRequest(null, null, handle, duration, fresh);
        if (target instanceof CachedTarget) {
            RequestQueue.enqueue(request);
            return;
        }

        if (target instanceof DirectTarget) {
            RequestQueue.enqueue(request);
            return;
        }

        // Targets that are neither CachedTarget nor DirectTarget end here without enqueuing
        // anything.
        Errors.unreachable();
    }

}
