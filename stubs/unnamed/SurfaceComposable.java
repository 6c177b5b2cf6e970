// Stand-in for the UI toolkit's Material Surface composable: its body (PointerLambda kind 1) in the colour and shape given.
package unnamed;

public final class SurfaceComposable {
    /** Defaults: bit 1 modifier, 2 shape, 4 colour, 8 content colour, 16 tonal and 32 shadow elevation (0 dp). */
    public static void surface(Modifier3 modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation, ComposableLambda content, ComposerScope composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || color == 0L) {
            color = ((ThemeState) composer.consume(ThemeKey.key)).colors.surface;
        }
        new PointerLambda((defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier, shape, color, tonalElevation, shadowElevation, content).invoke(composer, changed);
    }
}
