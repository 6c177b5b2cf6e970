/*
 * Passes a scroll delta to the state's onDelta callback and records whether the amount it returns
 * moved forward or backward.
 */
package unnamed;

public final class ValueChangeProcessor implements DeltaProcessor {
   public final DeltaScrollState state;

   public ValueChangeProcessor(DeltaScrollState state) {
      this.state = state;
   }

   @Override
   public final float process(float delta) {
      // A NaN delta reports 0 consumed and leaves both direction flags untouched.
      if (Float.isNaN(delta)) {
         return 0.0F;
      } else {
         DeltaScrollState state = this.state;
         float value = ((Number)state.onDelta.invoke(delta)).floatValue();
         // A return of 0 clears both flags; for example, 3.5 sets forward to true and backward to
         // false.
         state.lastScrollForward.setValue(value > 0.0F);
         state.lastScrollBackward.setValue(value < 0.0F);
         return value;
      }
   }
}
