// Stand-in for the UI toolkit's Icon composable: a leaf node that paints a vector icon at its default size.
package unnamed;

public final class Icons {
    /** Icon(imageVector, contentDescription, modifier, tint): bit 2 of defaults leaves the modifier empty, bit 3 the tint unspecified. */
    public static void icon(VectorIcon icon, String contentDescription, Modifier3 modifier, long tint, ComposerScope composer, int changed, int defaults) {
        IconPainter painter = VectorPainters.rememberPainter(icon, composer);
        painterIcon(painter, contentDescription, (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier, (defaults & 8) != 0 ? 16L : tint, composer);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void painterIcon(IconPainter painter, String contentDescription, Modifier3 modifier, long tint, ComposerScope composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.DEFAULT);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier.then(new PainterElement(painter, tint)));
        composer.end(true);
    }
}
