/*
 * One-shot hook that runs a Runnable at the next pre-draw pass of a view. On onPreDraw it removes
 * itself as a pre-draw and attach-state listener, then runs the runnable and lets drawing go on. A
 * detach removes both listeners without running the runnable. The constructor only stores the
 * view's current observer; it does not register the listeners.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewTreeObserver viewTreeObserver;
    public final Runnable runnable;
    public final View view;

    public PreDrawRunner(View view, Runnable runnable) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.runnable = runnable;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        boolean alive = this.viewTreeObserver.isAlive();
        View view = this.view;
        // A ViewTreeObserver that is no longer alive must not be used, so removal falls back to
        // the view's current observer.
        if (alive) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.runnable.run();
        // Returning true lets the current draw pass go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        // Attaching can give the view a different observer, so the stored one is replaced and
        // later removals use it.
        this.viewTreeObserver = v.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        boolean alive = this.viewTreeObserver.isAlive();
        View view = this.view;
        if (alive) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
