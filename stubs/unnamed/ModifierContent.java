// Stand-in for the UI toolkit's Spacer(modifier): an empty layout node that takes the size its modifier gives it.
package unnamed;

public final class ModifierContent {
    public static void render(Modifier3 modifier, ComposerScope composer, int changed) {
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
