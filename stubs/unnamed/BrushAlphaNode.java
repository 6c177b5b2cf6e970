// Stand-in for the UI toolkit's brush background node: fills its area with a brush at an alpha, behind the content.
package unnamed;

import android.graphics.Paint;

public final class BrushAlphaNode extends State implements DrawHandler {
    public Brush brush;
    public float alpha;

    @Override
    public void draw(CanvasScope scope) {
        if (brush instanceof SolidBrush) {
            int argb = ColorKt.toArgb(((SolidBrush) brush).value);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Colors.withAlpha(argb, Math.round((argb >>> 24) * alpha)));
            scope.canvas.drawRect(0.0f, 0.0f, scope.width, scope.height, paint);
        }
        scope.drawChildren();
    }
}
