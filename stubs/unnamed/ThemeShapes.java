// Stand-in for the UI toolkit's Shapes: the theme's corner shapes.
package unnamed;

public final class ThemeShapes {
    public ShapeSpec small;
    public ShapeSpec extraLarge;
}
