// Stand-in for appcompat's ListPopupWindow as its scroll listener sees it: the popup, its handler and its resize task.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public final class PopupState {
    public final PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ScrollTask scrollTask = new ScrollTask(this);

    public PopupState(PopupWindow popup) {
        this.popup = popup;
    }
}
