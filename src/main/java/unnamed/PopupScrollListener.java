/*
 * When a list inside a popup starts a touch scroll, runs the popup's pending scroll task at once
 * instead of waiting for the handler.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener
        implements AbsListView.OnScrollListener {
    public final PopupState holder;

    public PopupScrollListener(PopupState holder) {
        this.holder = holder;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupState state = holder;
        ScrollTask runnable = state.scrollTask;
        PopupWindow popup = state.popup;
        // Only SCROLL_STATE_TOUCH_SCROLL (1) counts, and nothing happens when the popup's input
        // method mode is INPUT_METHOD_NOT_NEEDED (2).
        if (scrollState != 1) {
            return;
        } else if (popup.getInputMethodMode() == 2) {
            return;
        }

        if (popup.getContentView() != null) {
            state.handler.removeCallbacks(runnable);
            runnable.run();
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
