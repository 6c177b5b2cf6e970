// Stand-in for the UI toolkit's node factory (ComposeUiNode.Constructor): makes the node that createNode inserts.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0 {
    @Override
    public ComposeNode invoke() {
        return new ComposeNode();
    }
}
