/*
 * Continuation for a suspending call on SuspendOwner. When resumed, it stores the result, sets the
 * sign bit of stateBits, and calls owner.continueWith again with a null first argument and itself
 * as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Implements {@link ContinuationBase} for {@link SuspendOwner}
 */
public final class ResumeContinuation extends ContinuationImpl {
   public final SuspendOwner owner;
   public int stateBits;
   public Object result;

   public ResumeContinuation(SuspendOwner owner, Continuation resultSink) {
      super(resultSink);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.continueWith(null, this);
   }
}
