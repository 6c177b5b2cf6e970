// Stand-in for the UI toolkit's MaterialTheme getters: the colour scheme and typography in force.
package unnamed;

public final class AppTheme {
    public static ColorPalette colors(ComposerScope composer) {
        return ((ThemeState) composer.consume(ThemeKey.key)).colors;
    }

    public static ThemeTypography typography(ComposerScope composer) {
        return ((ThemeState) composer.consume(ThemeKey.key)).typography;
    }
}
