/*
 * Holds spacing and padding size constants and picks a padding for a given height, with the
 * smaller thresholds shifted by the compact sizing flag. It also builds a colour set for a given
 * content colour from the current theme. The theme-dependent base is cached on the ColorPalette,
 * so later calls for the same palette only copy it.
 */
package unnamed;

public final class SpacingTokens {
    public static final Padding paddingSmall;
    public static final EdgePadding defaultPadding = new EdgePadding(24.0f, 8.0f, 24.0f, 8.0f);

    static {
        new Padding(24.0F, 8.0F, 24.0F, 8.0F);
        paddingSmall = new Padding(12.0F, 8.0F, 12.0F, 8.0F);
        if (((8.0F >= 0.0F ? 1 : 0) & (8.0F >= 0.0F ? 1 : 0)) == 0) {
            Checks.fail("Padding must be non-negative");
        }
    }

    public static float getMinHeight() {
        // The minimum height is 36 when SizingMode.compact is true, otherwise 40.
        if ((Boolean) SizingMode.compact.getValue()) {
            return 36.0F;
        }
        return 40.0F;
    }

    public static Padding paddingFor(float height) {
        // Tiers are checked smallest first, so each one covers the band from the previous
        // threshold up to its own. In non-compact mode, 30 gives (12,6,12,6), 48 gives
        // (16,10,16,10), 70 gives (24,16,24,16), 100 gives (48,32,48,32), and 136 or more gives
        // (64,48,64,48).
        if (DpMath.compare(height, getMinHeight()) < 0) {
            return new Padding(12.0F, 6.0F, 12.0F, 6.0F);
        }
        if (DpMath.compare(height, mediumTopInset) < 0) {
            boolean isFixedSize = ((Boolean) SizingMode.compact.getValue()).booleanValue();
            // Both vertical values are 8 when compact, otherwise 10.
            float vertical = isFixedSize ? 8.0F : 10.0F;
            return new Padding(16.0F, vertical, 16.0F, (((Boolean) SizingMode.compact.getValue()).booleanValue() ? 8.0F : 10.0F));
        }
        if (DpMath.compare(height, xLargeSpacing) < 0) {
            return new Padding(largeSpacing, compactSpacing, wideSpacing, compactSpacing);
        }
        if (DpMath.compare(height, xxLargeSpacing) < 0) {
            return new Padding(bigSpacing, extraSpacing, hugeSpacing, extraSpacing);
        }
        return new Padding(64.0F, 48.0F, 64.0F, 48.0F);
    }

    public static final float largeTopInset = 58.0F;
    public static final float mediumTopInset = 56.0F;
    public static final float xLargeSpacing = 96.0F;
    public static final float xxLargeSpacing = 136.0F;

    public static final float smallIconSpacing = 20.0F;
    public static final float iconSpacing = 20.0F;
    public static final float cardSpacing = 24.0F;
    public static final float sectionSpacing = 32.0F;
    public static final float largeSectionSpacing = 40.0F;
    public static final float tinySpacing = 8.0F;
    public static final float hairlineSpacing = 4.0F;
    public static final float smallSpacing = 8.0F;
    public static final float mediumSpacing = 12.0F;
    public static final float regularSpacing = 16.0F;
    public static final float largeSpacing = 24.0F;
    public static final float wideSpacing = 24.0F;
    public static final float compactSpacing = 16.0F;
    public static final float extraSpacing = 32.0F;
    public static final float bigSpacing = 48.0F;
    public static final float hugeSpacing = 48.0F;

    public static CornerRadii createSurfaceColors(long contentColor, ComposerScope composer) {
        ThemeState theme = (ThemeState) composer.consume(ThemeKey.provider);
        ColorSpaceModel colorSpace = ColorSpaceTable.defaultSpace;

        // Fully transparent colors in the default color space
        long containerColor = DatabaseRunner.colorOf(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
        long disabledContainerColor = DatabaseRunner.colorOf(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
        long disabledContentColor = DatabaseRunner.colorOf(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);

        // Takes the cached base from the theme's palette and overrides all four slots: a
        // transparent container, the given content colour, and a transparent disabled container
        // and disabled content.
        CornerRadii colors = getCachedColors(theme.colors);
        return colors.copy(
                containerColor,
                contentColor,
                disabledContainerColor,
                disabledContentColor
        );
    }

    public static CornerRadii getCachedColors(ColorPalette scheme) {
        // Built only on the first call for a given palette, from palette token 25 and token 18
        // with reduced alpha; later calls return the same stored object.
        CornerRadii colors = scheme.cachedSurfaceColors;
        if (colors == null) {
            colors = new CornerRadii(
                0L,
                ThemeColorLookup.byToken(scheme, 25),
                0L,
                ColorAlpha.withAlpha(0.38F, ThemeColorLookup.byToken(scheme, 18)) // 38% alpha
            );
            scheme.cachedSurfaceColors = colors;
        }
        return colors;
    }
}
