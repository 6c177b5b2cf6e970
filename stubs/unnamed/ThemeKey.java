// Stand-in for the UI toolkit's MaterialTheme local: the theme in force; with no theme provided it is the baseline light Material theme.
package unnamed;

public final class ThemeKey {
    public static final ThemeState DEFAULT = new ThemeState(lightColors(), new ThemeTypography(), defaultShapes());

    public static final LocalKey key = new LocalKey(() -> DEFAULT);
    public static final LocalKey KEY = key;
    public static final LocalKey provider = key;
    public static final LocalKey CURRENT = key;
    public static final LocalKey local = key;
    /** The Material theme values local (its shapes and ripple theme), as ComposableBlock names it. */
    public static final LocalKey INSTANCE = ThemeLocals.LOCAL_THEME;

    private static long color(int argb) {
        return ((long) argb) << 32;
    }

    /** The baseline light colour scheme, in ColorPalette's order. */
    public static ColorPalette lightColors() {
        return new ColorPalette(
            color(0xFF6750A4), color(0xFFFFFFFF), color(0xFFEADDFF), color(0xFF21005D),
            color(0xFF625B71), color(0xFFFFFFFF), color(0xFFE8DEF8), color(0xFF1D192B),
            color(0xFF7D5260), color(0xFFFFFFFF), color(0xFFFFD8E4), color(0xFF31111D),
            color(0xFFFEF7FF), color(0xFF1D1B20), color(0xFFFEF7FF), color(0xFF1D1B20),
            color(0xFFE7E0EC), color(0xFF49454F), color(0xFF79747E), color(0xFFCAC4D0),
            color(0xFFB3261E), color(0xFFFFFFFF), color(0xFFF9DEDC), color(0xFF410E0B),
            color(0xFF322F35), color(0xFFF5EFF7), color(0xFFD0BCFF), color(0xFF000000), color(0xFF6750A4),
            color(0xFFFEF7FF), color(0xFFDED8E1), color(0xFFF3EDF7), color(0xFFF7F2FA),
            color(0xFFECE6F0), color(0xFFFFFFFF), color(0xFFE6E0E9),
            color(0xFF000000), color(0xFFFFFFFF), color(0xFF6750A4), color(0xFFCAC4D0), color(0xFFE8DEF8), color(0xFF1D192B));
    }

    /** The Material corner sizes: small 8 dp, extra large 28 dp. */
    public static ThemeShapes defaultShapes() {
        ThemeShapes shapes = new ThemeShapes();
        shapes.small = new RoundedShape(8.0f);
        shapes.extraLarge = new RoundedShape(28.0f);
        return shapes;
    }
}
