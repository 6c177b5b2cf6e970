/*
 * Two-argument callback that casts its first argument to ComposerScope and passes it, with the
 * stored target, scale, delay and level, to a renderer. Kind 0 uses Renderer with state from
 * CoroutineUtils.stateOf(1), and other kinds use SecondaryRenderer with stateOf(7). It returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedBinding implements Function2 {
   public final byte kind;
   public final BindingTarget target;
   public final float scale;
   public final long delay;
   public final byte level;

   public DelayedBinding(BindingTarget target, float scale, long delay, int mask, int level, byte kind) {
      this.kind = kind;
      this.target = target;
      this.scale = scale;
      this.delay = delay;
      // The cast keeps only the low 8 bits, so a level of 300 is stored as 44.
      this.level = (byte) level;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ComposerScope scope = (ComposerScope) p1;
            int state = CoroutineUtils.stateOf(1);
            Renderer.render(this.target, this.scale, this.delay, scope, state, this.level);
            return done;
         }
         default: {
            ComposerScope scope = (ComposerScope) p1;
            int state = CoroutineUtils.stateOf(7);
            SecondaryRenderer.render(this.target, this.scale, this.delay, scope, state, this.level);
            return done;
         }
      }
   }
}
