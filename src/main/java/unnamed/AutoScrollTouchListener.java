/*
 * Drives edge auto-scrolling of a ListView from touch events without consuming them. On each down
 * or move, computeScroll and getEdgeWeight turn the touch position, relative to the view's edges,
 * into a signed vertical velocity stored in the shared ScrollAnimationState. If
 * canScrollInDirection says the list can move that way, a reused TaskRunnable starts either at
 * once or after the tap timeout. Up and cancel go through advanceScrollTime, which records the
 * stop time and value in the same state. All events are ignored until enabled is set true, since
 * the constructor leaves it false.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

/**
 * <p>Implementation of a touch listener to automatically scroll a view when the user presses and
 * holds near its edge.</p>
 */
public final class AutoScrollTouchListener implements View.OnTouchListener {
    /**
     * See {@link ViewConfiguration#getTapTimeout()}.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * The same ListView as listView; this one supplies the target size and posts the runnable,
     * while listView is used for the scroll-direction checks.
     */
    public final android.widget.ListView scrollView;
    public final android.widget.ListView listView;
    /**
     * false => will not process
     */
    public boolean enabled;
    public boolean pressed;
    /**
     * is current in auto scroll state
     */
    public boolean scrolling;
    /**
     * Cleared on each down and set true once a scroll start has been scheduled, so any later start
     * before the next down skips the activation delay.
     */
    public boolean waitingForTap;
    /**
     * delay before scrolling starts
     */
    public final int activationDelay;
    /**
     * Created on the first scroll start and reused after that.
     */
    public TaskRunnable scrollRunnable;
    public final ScrollAnimationState scrollTime;
    /**
     * an animation effector that makes the speed accelerate
     */
    public final AccelerateInterpolator interpolator;
    /**
     * edge size relative to the view size, for each axis.
     */
    public final float[] maxSpeeds;
    /**
     * the max limit of the edge size in pixels, for each axis.
     */
    public final float[] maxSpeedLimits;
    /**
     * scroll speed relative to the target view size, for each axis.
     */
    public final float[] edgeWeights;
    /**
     * the minimum scroll speed as pixels per millisecond for each axis.
     */
    public final float[] edgeMinSpeeds;
    /**
     * the maximum scroll speed as pixels per millisecond for each axis.
     */
    public final float[] edgeMaxSpeeds;
    /**
     * Set true when a scroll starts; while it is true, advanceScrollTime only clears scrolling and
     * leaves the timing untouched.
     */
    public boolean animating;

    public AutoScrollTouchListener(android.widget.ListView view) {
        ScrollAnimationState scrollTime = new ScrollAnimationState();
        scrollTime.startTime = Long.MIN_VALUE;
        scrollTime.stopTime = -1L;
        scrollTime.deltaTime = 0L;
        this.scrollTime = scrollTime;
        this.interpolator = new AccelerateInterpolator();
        this.maxSpeeds = new float[]{0.0F, 0.0F};
        this.maxSpeedLimits = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.edgeWeights = new float[]{0.0F, 0.0F};
        this.edgeMinSpeeds = new float[]{0.0F, 0.0F};
        this.edgeMaxSpeeds = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

        this.scrollView = view;

        // Speeds scale with display density. At density 2.0 the maximum is (int)(1575*2+0.5) =
        // 3150, stored as 3.15 per millisecond, and the minimum is (int)(315*2+0.5) = 630, stored
        // as 0.63.
        float DENSITY = Resources.getSystem().getDisplayMetrics().density;
        int INCH_100_OF_PIXELS = (int) (1575 * DENSITY + 0.5f);
        edgeMaxSpeeds[0] = INCH_100_OF_PIXELS / 1000.0F;
        edgeMaxSpeeds[1] = INCH_100_OF_PIXELS / 1000.0F;
        int INCH_20_OF_PIXELS = (int) (315 * DENSITY + 0.5f);
        edgeMinSpeeds[0] = INCH_20_OF_PIXELS / 1000.0F;
        edgeMinSpeeds[1] = INCH_20_OF_PIXELS / 1000.0F;
        maxSpeedLimits[0] = Float.MAX_VALUE;
        maxSpeedLimits[1] = Float.MAX_VALUE;
        // An edge is 20% of the view's size on each axis, with no pixel cap, because
        // maxSpeedLimits stays at Float.MAX_VALUE.
        maxSpeeds[0] = 0.2F;
        maxSpeeds[1] = 0.2F;
        // Target speed is 0.001 of the target view's size per unit of edge weight; for example, a
        // 1000 px list gives 1 px/ms before clamping.
        edgeWeights[0] = 0.001F;
        edgeWeights[1] = 0.001F;

        // The start delay equals the platform tap timeout; ramp-up and ramp-down both last 500 ms.
        activationDelay = tapTimeout;
        this.scrollTime.rampUpDuration = 500;
        this.scrollTime.rampDownDuration = 500;

        this.listView = view;

    }

    /**
     * keep value on section of [aMin,aMax]
     */
    public static float clamp(float value, float aMin, float aMax) {
        // For example, clamp(5, 0, 3) is 3 and clamp(-1, 0, 3) is 0.
        return (value > aMax) ? aMax : ((value < aMin) ? aMin : value);
    }

    public final void advanceScrollTime() {
        if (this.animating) {
            this.scrolling = false;
            return;
        }
        // Elapsed time since the start is limited to the range 0 to rampDownDuration; with the 500
        // ms ramp, 300 ms gives 300 and 800 ms gives 500. The value at this moment is saved along
        // with the moment itself.
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollAnimationState time = this.scrollTime;
        int elapsed = (int) (currentAnimationTimeMillis - time.startTime);
        int effectiveRampDown = elapsed > time.rampDownDuration ? time.rampDownDuration : (elapsed >= 0 ? elapsed : 0);
        time.effectiveRampDown = effectiveRampDown;
        time.stopValue = time.valueAt(currentAnimationTimeMillis);
        time.stopTime = currentAnimationTimeMillis;
    }

    /**
     * Returns how far the position lies inside the edge, from 0 to 1; outside the edge 0.
     */
    public final float getEdgeWeight(float position, float edgeSize) {

        // A zero edge size returns 0 before the division, so position/edgeSize is never computed
        // with a zero divisor.
        if (edgeSize != 0.0f) {
            if (position < edgeSize) {
                // Inside the edge the weight falls linearly from 1 at the boundary to 0 at
                // edgeSize; edgeSize 200 and position 50 give 0.75. A negative position, outside
                // the view, counts as 1 only while already scrolling, so a running scroll keeps
                // full weight when the finger leaves.
                return position >= 0.0f ? 1.0f - (position / edgeSize) : (this.scrolling ? 1.0f : 0.0f);
            } else {
                return 0.0f;
            }
        } else {
            return 0.0f;
        }
    }

    /**
     * Check if its possible to scroll the list in the current direction.
     *
     * @return false if its certain that the list cannot be scrolled in the
     * current direction, true if scrolling is possible.
     */
    public final boolean canScrollInDirection() {
        float dy = this.scrollTime.targetVelocityY;

        // Dividing by the magnitude gives -1 or 1. For zero velocity, 0/0 is NaN, which casts to
        // int 0, so the method returns false.
        int signum = (int) (dy / Math.abs(dy));
        if (signum != 0) {
            android.widget.ListView list = this.listView;
            int count = list.getCount();
            if (count != 0) {
                int childCount = list.getChildCount();
                int firstVisiblePosition = list.getFirstVisiblePosition();

                // Downward (positive) is possible when items lie past the last visible child or
                // the last child's bottom is below the list height; upward when the first visible
                // position is above 0 or the first child's top is above 0.
                if (signum > 0
                        ? firstVisiblePosition + childCount < count
                        || list.getChildAt(childCount - 1).getBottom() > list.getHeight()
                        : signum < 0 && (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final float computeScroll(int axis, float position, float size, float targetSize) {
        // Edge size is maxSpeeds times the view size, limited to the pixel cap; 0.2 of a 1000 px
        // view gives 200.
        float dCoord = clamp(this.maxSpeeds[axis] * size, 0.0F, this.maxSpeedLimits[axis]);

        float leading = getEdgeWeight(position, dCoord);
        // Weight near the far edge, measured as the distance from that edge.
        float trailing = getEdgeWeight(size - position, dCoord);

        // Positive means the finger is nearer the far edge and negative means nearer the start;
        // equal weights give 0 and no scroll.
        float difference = trailing - leading;

        float value = 0.0F;
        if (difference < 0.0F) {
            // AccelerateInterpolator with its default factor squares its input, so speed grows
            // faster toward the edge; a difference of -0.75 gives -0.5625.
            value = clamp(-this.interpolator.getInterpolation(-difference), -1.0F, 1.0F);
        } else {
            if (!(difference > 0.0F)) {
                return 0.0F;
            }
            value = clamp(this.interpolator.getInterpolation(difference), -1.0F, 1.0F);

        }
        if (value == 0) {
            return 0.0F;
        } else {
            float currentEdgeWeigth = this.edgeWeights[axis];
            float minEdgeSpeed = this.edgeMinSpeeds[axis];
            float targetVelocity = currentEdgeWeigth * targetSize;

            // Scales by edgeWeights times the target size, clamps the magnitude between the
            // minimum and maximum speeds, then restores the sign. For example, -0.5625 with a 1000
            // px target gives 0.5625, raised to the 0.63 minimum at density 2.0, so the result is
            // -0.63.
            return (value > 0.0F) ? clamp(value * targetVelocity, minEdgeSpeed, this.edgeMaxSpeeds[axis]) : -clamp(-value * targetVelocity, minEdgeSpeed, this.edgeMaxSpeeds[axis]);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every path returns false, so the touch is never consumed and the view still handles it.
        if (!this.enabled) {
            return false;
        } else {
            switch (event.getActionMasked()) {
                // Action codes are the platform MotionEvent values: 0 down, 1 up, 2 move, 3
                // cancel; other actions are ignored.
                case 0:
                    // A down clears waitingForTap, so the first start in a new gesture waits for
                    // the activation delay.
                    this.pressed = true;
                    this.waitingForTap = false;
                    break;
                case 1:
                    advanceScrollTime();
                    return false;
                case 2:
                    break;
                default:
                    return false;

                case 3:
                    advanceScrollTime();
                    return false;
            }
            this.computeScroll(0, event.getX(), (float) view.getWidth(), (float) this.scrollView.getWidth());
            // The vertical result becomes the target velocity whose sign canScrollInDirection
            // reads.
            float verticalVelocity = this.computeScroll(1, event.getY(), (float) view.getHeight(), (float) this.scrollView.getHeight());
            this.scrollTime.targetVelocityY = verticalVelocity;
            // A scroll already started is not restarted by later moves.
            if (this.scrolling) {
                return false;
            } else if (this.canScrollInDirection()) {
                TaskRunnable runnable = this.scrollRunnable;
                if (runnable == null) {
                    runnable = new TaskRunnable(this,  (byte)1);
                    this.scrollRunnable = runnable;
                }

                this.scrolling = true;
                this.animating = true;
                // The delay applies only to the first start since the last down; otherwise the
                // runnable runs synchronously on this thread.
                if (!this.waitingForTap && (this.activationDelay > 0)) {
                    WeakHashMap registry = ViewHelpers.registry;
                    this.scrollView.postOnAnimationDelayed(runnable, (long) this.activationDelay);
                } else {
                    runnable.run();
                }

                this.waitingForTap = true;
                return false;
            } else {
                return false;
            }
        }
    }
}
