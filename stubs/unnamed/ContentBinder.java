// Stand-in for the UI toolkit's launcher of a content block in a host's coroutine scope.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentBinder {
    void bindContent(LaunchHost host, Function2 block);
}
