// Stand-in for androidx.core's NestedScrollView (not served here): only its type is named; the velocity setter is View's.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }
}
