// Stand-in for the UI toolkit's requireViewFactoryHolder: the AndroidView holder kept for a layout node.
package unnamed;

import java.util.WeakHashMap;

public final class DialogUtils {
    /** The holders of the nodes that host a view. */
    public static final WeakHashMap<ComposeNode, ViewFactoryHolder> holders = new WeakHashMap<>();

    public static ViewFactoryHolder viewOf(ComposeNode node) {
        ViewFactoryHolder holder = holders.get(node);
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }
}
