// Stand-in for androidx.core's API 30 DisplayCutout helper: the cutout's waterfall insets.
package unnamed;

import android.view.DisplayCutout;

public final class CutoutApi30 {
    public static android.graphics.Insets insetsOf(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
