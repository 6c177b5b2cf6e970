/*
 * Tracks one animation: its current value, kept in a SnapshotState, plus its velocity as a vector,
 * the last-frame and finish timestamps and a running flag. The spec converter links the two forms:
 * toVector turns a value into a vector and fromVector turns a vector back, and getVelocity applies
 * fromVector on every call. The flag-based constructor starts both timestamps at Long.MIN_VALUE
 * with isRunning false.
 */
package unnamed;

public final class AnimationState implements ValueState {
    public final VectorConverter spec;

    public final MutableState valueState;

    public AnimationVector velocityVector;

    public long lastFrameTimeNanos;

    public long finishedTimeNanos;

    public boolean isRunning;

    public AnimationState(final VectorConverter spec, final Object o, final AnimationVector initialVelocity, final long lastFrameTimeNanos, final long finishedTimeNanos, final boolean isRunning) {
        this.spec = spec;
        this.valueState = new SnapshotState(o);
        // A given velocity goes through copyVector. Without one, the velocity vector is built from
        // the initial value through toVector and then reset, so it has the same vector form as the
        // value.
        if (initialVelocity != null) {
            this.velocityVector = CommonUtils.copyVector(initialVelocity);
        }
        else {
            this.velocityVector = (AnimationVector)spec.toVector.invoke(o);
            this.velocityVector.reset();
        }
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final Object getVelocity() {
        return this.spec.fromVector.invoke(this.velocityVector);
    }

    @Override
    public final String toString() {
        final Object value = this.valueState.getValue();
        final Object velocity = this.getVelocity();
        final boolean isRunning = this.isRunning;
        final long lastFrameTimeNanos = this.lastFrameTimeNanos;
        final long finishedTimeNanos = this.finishedTimeNanos;
        final StringBuilder sb = new StringBuilder();
        sb.append("AnimationState(value=");
        sb.append(value);
        sb.append(", velocity=");
        sb.append(velocity);
        sb.append(", isRunning=");
        sb.append(isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(lastFrameTimeNanos);
        sb.append(", finishedTimeNanos=");
        sb.append(finishedTimeNanos);
        sb.append(')');
        return sb.toString();
    }

    // Bit 4 of flags means that no initial velocity was given.
    public AnimationState(final VectorConverter spec, final Object o, final AnimationVector initialVelocity, final int flags) {
        this(spec, o, (flags & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
