/*
 * A coroutine continuation that, when resumed, stores the resumed value, sets the sign bit of
 * result, and calls dispatcher.process with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
   public Object value;
   public int result;
   public final DispatchTarget dispatcher;

   public ChainedContinuation(DispatchTarget dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // mark the call as a resumption
      this.result |= Integer.MIN_VALUE;
      return this.dispatcher.process(this);
   }
}
