/*
 * Time-based value contract; isAtOrAfter checks whether a time has reached the start time.
 */
package unnamed;

public interface Timeline {
	long getStartTime();
	Object currentValue();
	Easing easing();
	Frame frameAt(long time);
	boolean isFinished();
	Object valueAt(long time);
	default boolean isAtOrAfter(long time) { return time >= this.getStartTime(); }
}
