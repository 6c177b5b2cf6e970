// Stand-in for the UI toolkit's Box(modifier) with no content: a leaf layout node carrying the modifier.
package unnamed;

public final class LayoutBox {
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
