// Stand-in for Okio's Timeout: a time limit for one operation and a deadline for all of them.
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long limitNanos;

    /**
     * Okio rejects a negative timeout with IllegalArgumentException, but this stub takes any value
     * unchecked.
     */
    public Timeout timeout(long timeout, TimeUnit unit) {
        limitNanos = unit.toNanos(timeout);
        return this;
    }

    public long limitNanos() {
        return limitNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public Timeout clearLimit() {
        limitNanos = 0;
        return this;
    }

    public Timeout clearTimer() {
        hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
