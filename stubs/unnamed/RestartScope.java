// Stand-in for the UI toolkit's restart scope (ScopeUpdateScope): the block that recomposes a group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 updateBlock;
}
