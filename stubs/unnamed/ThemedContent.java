// Stand-in for a UI toolkit composable that takes the theme value alone (it applies the theme to the window, outside the composed tree; the stand-in host has no such window state).
package unnamed;

public final class ThemedContent {
    public static void render(Object theme, ComposerScope composer, int changed) {
    }
}
