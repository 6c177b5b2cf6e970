// Stand-in for androidx.core's DisplayCutoutCompat: the platform's display cutout and its safe insets.
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutInfo {
    public final DisplayCutout cutout;

    public DisplayCutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public InsetsRect insets() {
        return new InsetsRect(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
    }
}
