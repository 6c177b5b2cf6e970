// Stand-in for the UI toolkit's Modifier.windowInsetsPadding and BackHandler: the back callback in force is the last enabled one composed.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModifierOps {
    public static Function0 backCallback;

    public static Modifier3 withInsets(Modifier3 modifier, InsetsPadding padding) {
        return modifier.then(padding);
    }

    public static void backHandler(boolean enabled, Function0 onBack, ComposerScope composer, int changed, int defaults) {
        if (enabled) {
            backCallback = onBack;
        } else if (backCallback == onBack) {
            backCallback = null;
        }
    }

    /** Runs the back callback in force; false when there is none (the activity handles back itself). */
    public static boolean onBackPressed() {
        Function0 callback = backCallback;
        if (callback == null) {
            return false;
        }
        callback.invoke();
        return true;
    }
}
