/*
 * Adapts one of two actions to a single-argument Kotlin function, chosen by which constructor
 * built it. One action takes a Surface and the other a Host, and invoke casts its argument to
 * match.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SyncTask implements Function1 {
   // Selects which of the two actions invoke runs
   public final byte mode;

   public SyncTask(long id, Function0 task) {
      this.mode = 1;
      this.id = id;
      this.target = task;
   }

   public SyncTask(Player playerView, long id) {
      this.mode = 0;
      this.target = playerView;
      this.id = id;

   }

   @Override
   public Object invoke(Object argument) {
      switch (this.mode) {
         default:
            this.invoke((Surface) argument);
            return kotlin.Unit.INSTANCE;
         case 0:
            this.invoke((Host) argument);
            return kotlin.Unit.INSTANCE;
      }
   }

   public final long id;
   /**
    * Holds a Function0 in mode 1 and a Player in mode 0.
    */
   public final Object target;

   private void invoke(Surface surface) {
      // The supplied number is clamped into 0 to 1, so a result of 1.7 is drawn as 1.0.
      float playerView = MathUtils.clamp(((Number) ((Function0) this.target).invoke()).floatValue(), 0.0F, 1.0F);
      Surface.drawDefault(surface, this.id, 0L, playerView, null, 118);
   }

   private void invoke(Host host) {
      Bounds id = (Bounds) host.animatable.valueState.getValue();
      // A new Bounds is built from the current base and this id, and it is applied to the player
      // before its controller refreshes.
      var boundedTransform = Bounds.create(id.base, this.id);
      Player player = (Player) this.target;
      player.update(boundedTransform);
      player.controller.refresh();

   }
}
