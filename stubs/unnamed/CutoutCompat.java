// Stand-in for androidx.core's DisplayCutoutCompat.getBoundingRects.
package unnamed;

import android.view.DisplayCutout;
import java.util.List;

public final class CutoutCompat {
    public static List boundingRects(DisplayCutout cutout) {
        // No API level check here, unlike androidx.core, which returns an empty list below API 28.
        return cutout.getBoundingRects();
    }
}
