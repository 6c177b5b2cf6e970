// Stand-in for androidx.core's ViewCompat static state (its map of views to property animators).
package unnamed;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap registry = new WeakHashMap();
}
