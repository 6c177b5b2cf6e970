// Stand-in for a library runnable class (kinds by a byte): kind 1 is androidx.core's auto-scroll animation step (scrolls the list by each frame's delta while it can); kind 4 hands a retrieved typeface to a font callback.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public TaskRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
        this.value = null;
    }

    public final Object value;

    public TaskRunnable(byte kind, Object owner, Object value, boolean unused) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((FontCallback) owner).onTypefaceRetrieved((android.graphics.Typeface) value);
            return;
        }
        AutoScrollTouchListener helper = (AutoScrollTouchListener) owner;
        if (!helper.scrolling) {
            return;
        }
        ScrollAnimationState scroller = helper.scrollTime;
        if (helper.animating) {
            helper.animating = false;
            scroller.start();
        }
        if (scroller.isFinished() || !helper.canScrollInDirection()) {
            helper.scrolling = false;
            return;
        }
        scroller.computeScrollDelta();
        helper.listView.scrollListBy(scroller.deltaY);
        helper.scrollView.postOnAnimation(this);
    }
}
