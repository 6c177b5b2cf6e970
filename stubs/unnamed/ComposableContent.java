// Stand-in for the UI toolkit's content wrapper: composes the given content inside its own restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent {
    void composeContent(Function2 content, ComposerScope composer, int changed);
}
