// Stand-in for the UI toolkit's ViewConfiguration: touch slop, timeouts, fling velocities and scroll factors.
package unnamed;

public interface ScrollConfig {
    float getVerticalScrollFactor();

    float getHorizontalScrollFactor();

    float getMaximumFlingVelocity();

    long getLongPressTimeout();

    float getTouchSlop();

    float getMinimumFlingVelocity();

    long getDoubleTapTimeout();
}
