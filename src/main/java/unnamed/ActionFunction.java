/*
 * Wraps an action as a one-argument function whose behavior is chosen by the kind byte. Kind 0
 * pushes a StateValue into the holder's signal and then forwards it to the action. Any other kind
 * registers the action as a holder listener and returns an ActionTransform.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
   public final byte kind;
   public final SignalHolder holder;
   public final Function1 action;

   @Override
   public final Object invoke(Object p1) {
      byte kind = this.kind;
      Function1 dispatcher = this.action;
      SignalHolder holder = this.holder;
      switch(kind) {
      // The signal is updated before the action runs, and either step is skipped when its target
      // is null; the result is always Unit.
      case 0: {
         StateValue it = (StateValue)p1;
         if(holder != null) {
            holder.signal.setValue(it);
         }

         if(dispatcher != null) {
            dispatcher.invoke(it);
         }

         return Unit.INSTANCE;
      }
      // The argument is cast to EffectScope but not used; the returned transform is built with
      // kind 7 from the same holder and action.
      default: {
         EffectScope scope = (EffectScope)p1;
         holder.listeners.add(dispatcher);
         return new ActionTransform(holder, dispatcher, (byte)7);
      }
      }
   }

   public ActionFunction(SignalHolder holder, Function1 action, byte kind) {
      this.kind = kind;
      this.holder = holder;
      this.action = action;
   }
}
