// Stand-in for the UI toolkit's MaterialTheme values: the colour scheme, the text styles and the shapes in force.
package unnamed;

public final class ThemeState {
    public final ColorPalette colors;
    public final ThemeTypography typography;
    public final ThemeShapes shapes;
    /** The shapes by size as Material's shape tokens read them. */
    public final SizeVariants styles = new SizeVariants();

    public ThemeState(ColorPalette colors, ThemeTypography typography, ThemeShapes shapes) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
    }
}
