/*
 * Runs on each frame of a scroll animation and feeds the frame's movement into a drag scroll
 * state. It clamps the animated value to bound, passes only the change since the last frame, kept
 * in the shared anchor, to the delta processor, and cancels the animation on a shortfall, on
 * passing the threshold, or at an edge. The holders are shared, so the caller sees the anchor, the
 * flag and the scroll count change. Reaching the finished state ends the animation by throwing
 * ScrollStopException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollDragHandler implements Function1 {
   public final DragScrollState state;
   public final float bound;
   public final FloatHolder anchor;
   public final BooleanHolder flag;
   public final boolean reverse;
   public final float threshold;
   public final IntHolder scroll;
   public final byte overscroll;
   public final ObjectHolder owner;

   public ScrollDragHandler(DragScrollState state, float bound, FloatHolder anchor, BooleanHolder flag, boolean reverse, float threshold, IntHolder scroll, int overscroll, ObjectHolder owner) {
      this.state = state;
      this.bound = bound;
      this.anchor = anchor;
      this.flag = flag;
      this.reverse = reverse;
      this.threshold = threshold;
      this.scroll = scroll;
      this.overscroll = (byte)overscroll;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      DragScrollState state = this.state;
      OffsetTracker tracker = (OffsetTracker)state.offsetTracker;
      AnimationStep step = (AnimationStep)arg;
      boolean finished = ScrollChecks.isFinished(state);
      BooleanHolder flag = this.flag;
      boolean reverse = this.reverse;
      Unit unitValue = Unit.INSTANCE;
      if (!finished) {
         // Clamp the animated value to the bound
         float target = this.bound;
         float current;
         // Example with bound 100: a value of 120 is clamped to 100, while 80 passes; with bound
         // -100, -120 becomes -100.
         if (target > 0.0F) {
            current = ((Number)step.value.getValue()).floatValue();
            if (!(current > target)) {
               target = current;
            }
         } else {
            current = ((Number)step.value.getValue()).floatValue();
            if (!(current < target)) {
               target = current;
            }
         }

         FloatHolder anchor = this.anchor;
         // Only the movement since the previous frame is passed on; for example, anchor 30 and
         // target 45 send 15.
         float delta = target - anchor.value;
         float consumed = ((DeltaProcessor)state.deltaProcessor).process(delta);
         if (!ScrollChecks.isFinished(state) && !ScrollChecks.isAtEdge(reverse, state)) {
            // If the processor consumed less than it was offered, the animation stops and flag is
            // cleared.
            if (delta != consumed) {
               step.cancelAnimation();
               flag.value = false;
               return unitValue;
            }

            // The anchor moves by the full delta, so the next frame's delta is measured from this
            // frame's target.
            anchor.value += delta;
            float threshold = this.threshold;
            if (reverse) {
               if (((Number)step.value.getValue()).floatValue() > threshold) {
                  step.cancelAnimation();
               }
            } else if (((Number)step.value.getValue()).floatValue() < -threshold) {
               step.cancelAnimation();
            }

            int count = this.scroll.value;
            byte overscroll = this.overscroll;
            if (reverse) {
               // Once the scroll count is at least 2, the tracker is pulled back to the overscroll
               // limit, and to its negative when reversed.
               if (count >= 2 && 0 - state.scrolledOffset() > overscroll) {
                  tracker.moveTo(0 - overscroll);
               }
            } else if (count >= 2 && tracker.offset() > overscroll) {
               tracker.moveTo(overscroll);
            }
         }
      }

      // Also checked when the block above was skipped: at an edge the tracker resets to 0, flag is
      // cleared and the animation stops.
      if (ScrollChecks.isAtEdge(reverse, state)) {
         tracker.moveTo(0);
         flag.value = false;
         step.cancelAnimation();
         return unitValue;
      }
      if (ScrollChecks.isFinished(state)) {
         int index = DragScrollState.currentIndex(state);
         // The exception carries the current index and the owner's snapshot out of the animation
         // loop to the caller.
         throw new ScrollStopException(index, (AnimationSnapshot)this.owner.value);
      }
      return unitValue;
   }
}
