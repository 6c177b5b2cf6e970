// Stand-in for the UI toolkit's AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): the content for the target state, without the transition.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IconButtonRenderer {
    /** The AnimatedContentScope that the content gets. */
    public static final Object SCOPE = new Object();

    public static void render(Object targetState, Modifier3 modifier, Function1 transitionSpec, Object contentAlignment, String label, Object contentKey, Function4 content, ComposerScope composer, int changed, int defaults) {
        composer.startReplaceGroup(targetState == null ? 0 : targetState.hashCode());
        content.invoke(SCOPE, targetState, composer, 0);
        composer.endReplaceGroup(false);
    }
}
