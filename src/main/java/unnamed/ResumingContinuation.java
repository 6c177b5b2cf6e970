/*
 * Continuation for a suspended call on owner. When resumed, it stores the value in result and
 * re-enters owner.onResume with itself; owner.onResume can then read the public result and state
 * fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ContinuationOwner owner;

   public ResumingContinuation(ContinuationOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit marks a resumed call
      this.state |= Integer.MIN_VALUE;
      return this.owner.onResume(this);
   }
}
