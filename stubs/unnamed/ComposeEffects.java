// Stand-in for the UI toolkit's materializeModifier and LaunchedEffect(key) { block() } as the code calls them.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ComposeEffects {
    /** Expands the composed (FactoryModifier) elements of a chain against the composer; a chain without any is returned as it is. */
    public static Modifier3 materializeModifier(ComposerScope composer, Modifier3 modifier) {
        ArrayList<TagItem> elements = new ArrayList<>();
        modifier.collect(elements);
        boolean composed = false;
        for (TagItem element : elements) {
            composed |= element instanceof FactoryModifier;
        }
        if (!composed) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        LambdaDispatcher fold = new LambdaDispatcher(composer, (byte) 9);
        Modifier3 result = EmptyModifier.INSTANCE;
        for (TagItem element : elements) {
            result = (Modifier3) fold.invoke(result, element);
        }
        composer.endReplaceGroup(false);
        return result;
    }

    /** Runs block after composition whenever key differs from the last composition's. */
    public static void onKeyChange(Object key, Function0 block, ComposerScope composer) {
        if (composer.changed(key)) {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            handler.post(block::invoke);
        }
    }
}
