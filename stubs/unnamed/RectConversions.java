// Stand-in for the UI toolkit's RectF.toComposeRect.
package unnamed;

import android.graphics.RectF;

public final class RectConversions {
    public static BoxRect toBox(RectF rect) {
        return new BoxRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
