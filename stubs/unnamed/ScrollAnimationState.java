// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: the ramped scroll speed over time and the scroll delta of each frame.
package unnamed;

import android.view.animation.AnimationUtils;

public final class ScrollAnimationState {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float stopValue;
    public float targetVelocityY;
    public int deltaY;

    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        stopTime = -1L;
        deltaTime = startTime;
        stopValue = 0.5f;
        deltaY = 0;
    }

    public boolean isFinished() {
        return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + effectiveRampDown;
    }

    /** The ramp value at a time: up to 0.5 while ramping up, then down from the stop value after a stop. */
    public float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * Math.max(0f, Math.min(1f, (time - startTime) / (float) rampUpDuration));
        }
        return (1 - stopValue) + stopValue * Math.max(0f, Math.min(1f, (time - stopTime) / (float) effectiveRampDown));
    }

    /** deltaY: the pixels to scroll for the time since the last delta, at the ramped target velocity. */
    public void computeScrollDelta() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = valueAt(now);
        float scale = -4 * value * value + 4 * value;
        long elapsed = now - deltaTime;
        deltaTime = now;
        deltaY = (int) (elapsed * scale * targetVelocityY);
    }
}
