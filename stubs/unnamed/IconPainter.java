// Stand-in for the UI toolkit's VectorPainter as icons use it: paints a vector icon at its default size (dp), tinted.
package unnamed;

public final class IconPainter {
    public final VectorIcon icon;

    public IconPainter(VectorIcon icon) {
        this.icon = icon;
    }

    /** Paints the icon over the drawn area; a tint of 16 (unspecified) keeps the icon's own colours. */
    public void draw(CanvasScope scope, long tint, float alpha) {
        icon.draw(scope.canvas, scope.width, scope.height, tint == 16L ? 0 : ColorKt.toArgb(tint), alpha);
    }
}
