// Stand-in for the UI toolkit's ImageVector: a named vector icon.
package unnamed;

public class VectorIcon {
    public String name;
    public float defaultWidth;
    public float defaultHeight;
    public float viewportWidth;
    public float viewportHeight;
    public long tintColor;
    public boolean autoMirror;
    public final java.util.ArrayList<IconPath> paths = new java.util.ArrayList<>();

    /** One path of the icon: its commands, fill and stroke brushes (either may be null) and stroke style. */
    public static final class IconPath {
        /**
         * Unlike Compose's VectorPath, this path has no fill or stroke alpha and no fill type, and
         * its brushes are only solid colours.
         */
        public java.util.List<PathSegment> nodes;
        public SolidBrush fill;
        public SolidBrush stroke;
        public float strokeWidth;
        public int strokeCap;
        public int strokeJoin;
        public float strokeMiter;
    }

    /** Draws the icon scaled to width x height; a non-zero ARGB tint replaces the paths' colours. */
    public void draw(android.graphics.Canvas canvas, float width, float height, int tint, float alpha) {
        // Compose's ImageVector has no draw method of its own and is drawn through a vector
        // painter, which takes its tint as a ColorFilter.
        canvas.save();
        canvas.scale(width / viewportWidth, height / viewportHeight);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        for (IconPath iconPath : paths) {
            android.graphics.Path path = PathBuilder.toPath(iconPath.nodes);
            if (iconPath.fill != null) {
                paint.setStyle(android.graphics.Paint.Style.FILL);
                paint.setColor(tint != 0 ? tint : ColorKt.toArgb(iconPath.fill.value));
                paint.setAlpha(Math.round(paint.getAlpha() * alpha));
                canvas.drawPath(path, paint);
            }
            if (iconPath.stroke != null) {
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setColor(tint != 0 ? tint : ColorKt.toArgb(iconPath.stroke.value));
                paint.setAlpha(Math.round(paint.getAlpha() * alpha));
                paint.setStrokeWidth(iconPath.strokeWidth);
                paint.setStrokeCap(iconPath.strokeCap == 1 ? android.graphics.Paint.Cap.ROUND : iconPath.strokeCap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
                paint.setStrokeJoin(iconPath.strokeJoin == 1 ? android.graphics.Paint.Join.ROUND : iconPath.strokeJoin == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
                paint.setStrokeMiter(iconPath.strokeMiter);
                canvas.drawPath(path, paint);
            }
        }
        canvas.restore();
    }
}
