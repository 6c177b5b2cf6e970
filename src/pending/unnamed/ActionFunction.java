package unnamed;

/**
 * One Action whose behaviour is chosen by kind.
 */
public final class ActionFunction implements Action {
   public final byte kind;
   public final Holder holder;
   public final Action action;

   @Override
   public final Object apply(Object p1) {
      byte kind = this.kind;
      Action dispatcher = this.action;
      Holder holder = this.holder;
      switch(kind) {
      // Kind 0 publishes the value to the holder's signal and then forwards it. Either target may
      // be null and is then skipped.
      case 0: {
         StateValue it = (StateValue)p1;
         if(holder != null) {
            holder.signal.setValue(it);
         }

         if(dispatcher != null) {
            dispatcher.apply(it);
         }

         return Unit.INSTANCE;
      }
      // Any other kind requires a non-null holder and registers the action as a listener.
      default: {
         EffectScope scope = (EffectScope)p1;
         holder.listeners.add(dispatcher);
         return new ActionTransform(holder, dispatcher, (byte)7);
      }
      }
   }

   public ActionFunction(Holder holder, Action action, byte kind) {
      this.kind = kind;
      this.holder = holder;
      this.action = action;
   }
}
