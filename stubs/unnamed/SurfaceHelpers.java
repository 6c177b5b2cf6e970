// Stand-in for the UI toolkit's Surface helpers: Modifier.surface (the colour in the shape behind the content) and the tonal surface colour.
package unnamed;

public final class SurfaceHelpers {
    /** Modifier.surface(shape, color, border, shadowElevation): the stand-in draws the background in the shape, no border or shadow. */
    public static Modifier3 surface(Modifier3 modifier, ShapeSpec shape, long color, Object border, float shadowPx) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /** The theme's surface colour is tinted with its primary colour by elevation (dp); any other colour is kept. */
    public static long surfaceColor(long color, float tonalElevation, ComposerScope composer) {
        ColorPalette colors = ((ThemeState) composer.consume(ThemeKey.key)).colors;
        if (color != colors.surface || tonalElevation <= 0.0f) {
            return color;
        }
        float alpha = (4.5f * (float) Math.log(tonalElevation + 1.0f) + 2.0f) / 100.0f;
        int tint = ColorKt.toArgb(colors.surfaceTint);
        int base = ColorKt.toArgb(color);
        int argb = 0xFF000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int mixed = Math.round(((tint >> shift) & 0xFF) * alpha + ((base >> shift) & 0xFF) * (1.0f - alpha));
            argb |= mixed << shift;
        }
        return ((long) argb) << 32;
    }
}
