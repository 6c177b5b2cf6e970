package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's node factory (ComposeUiNode.Constructor): makes the node that createNode inserts. */
public final class NodeConstructor implements Function0 {
    @Override
    public ComposeNode invoke() {
        return new ComposeNode();
    }
}
