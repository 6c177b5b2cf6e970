/*
 * Immutable record of four long values, start, end, step and limit, all fixed when the object is
 * constructed.
 */
package unnamed;

public final class TimeStamps {
   public final long start;
   public final long end;
   public final long step;
   public final long limit;

   public TimeStamps(long start, Bound firstBound, Bound secondBound, Bound thirdBound, long end, long step, long limit) {
      this.start = start;
      this.end = end;
      this.step = step;
      this.limit = limit;
   }
}
