// Stand-in for the UI toolkit's BasicText composable: a leaf layout node that shows a string in a style.
package unnamed;

public final class BasicTexts {
    /** maxLines: Integer.MAX_VALUE for no limit. */
    public static void basicText(String text, Modifier3 modifier, TextStyleSpec style, int maxLines, ComposerScope composer) {
        emit(modifier.then(new TextStringElement(text, style, maxLines)), composer);
    }

    static void emit(Modifier3 modifier, ComposerScope composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.DEFAULT);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
        composer.end(true);
    }
}
