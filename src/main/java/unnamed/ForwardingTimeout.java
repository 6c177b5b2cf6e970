/*
 * Timeout that forwards each overridden call to delegate and returns the delegate's own result
 * rather than this wrapper. delegate is a public non-final field, so the target can be replaced
 * while the wrapper stays in place, and later calls reach the new timeout.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
   public Timeout delegate;

   public ForwardingTimeout(Timeout delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Timeout deadlineNanoTime(long deadlineNanoTime) {
      return this.delegate.deadlineNanoTime(deadlineNanoTime);
   }

   @Override
   public final void throwIfReached() throws InterruptedIOException {
      this.delegate.throwIfReached();
   }

   @Override
   public final Timeout clearLimit() {
      return this.delegate.clearLimit();
   }

   @Override
   public final Timeout timeout(long timeout, TimeUnit unit) {
      return this.delegate.timeout(timeout, unit);
   }

   @Override
   public final long limitNanos() {
      return this.delegate.limitNanos();
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final Timeout clearTimer() {
      return this.delegate.clearTimer();
   }
}
