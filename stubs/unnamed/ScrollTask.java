// Stand-in for appcompat's ListPopupWindow resize task: once the list is scrolled by touch, the popup stops asking for the input method.
package unnamed;

import android.widget.PopupWindow;

public final class ScrollTask implements Runnable {
    public final PopupState state;

    public ScrollTask(PopupState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        state.popup.update();
    }
}
