// Stand-in for the UI toolkit's BorderModifierNode: draws the content, then a stroke of the border's width along the shape's outline.
package unnamed;

import android.graphics.Paint;

public final class BorderNode extends State implements DrawHandler {
    public float width;
    public Brush brush;
    public ShapeSpec shape;

    @Override
    public void draw(CanvasScope scope) {
        scope.drawChildren();
        if (brush instanceof SolidBrush) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(scope.toPx(width));
            paint.setColor(ColorKt.toArgb(((SolidBrush) brush).value));
            scope.canvas.drawPath(shape == null ? new ShapeSpec() { }.outline(scope.width, scope.height, scope)
                    : shape.outline(scope.width, scope.height, scope), paint);
        }
    }
}
