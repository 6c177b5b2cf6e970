// Stand-in for a library runnable class (kinds by a byte): kind 1 is androidx.core's auto-scroll animation step (scrolls the list by each frame's delta while it can).
package unnamed;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public TaskRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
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
