// Stand-in for the UI toolkit's theme composable (MaterialTheme { content }): the stand-in host has no theme to apply, so it composes the content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemedContent {
    public static void render(Object content, ComposerScope composer, int changed) {
        ((Function2) content).invoke(composer, 0);
    }
}
