/*
 * Adapts a StoppableTask or a Function0 to Listener. Kinds 0 to 2 call stop(1, true) on the task,
 * any other kind invokes the function, and the event is not read. target must have the type its
 * kind expects, or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackAdapter implements Listener {
   public final byte kind;
   public final Object target;

   public CallbackAdapter(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onEvent(Signal event) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((StoppableTask) target).stop(1, true);
            return;
         case 1:
            ((StoppableTask) target).stop(1, true);
            return;
         case 2:
            ((StoppableTask) target).stop(1, true);
            return;
         default:
            ((Function0) target).invoke();
            return;
      }
   }
}
