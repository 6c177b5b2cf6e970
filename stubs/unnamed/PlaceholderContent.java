// Stand-in for a composable of two optional arguments that only an unused composable singleton shows: an empty box.
package unnamed;

public final class PlaceholderContent {
    public static void render(Modifier3 modifier, Object content, ComposerScope composer, int changed) {
        LayoutBox.render(modifier == null ? EmptyModifier.INSTANCE : modifier, composer, changed);
    }
}
