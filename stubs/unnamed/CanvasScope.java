// Stand-in for the UI toolkit's ContentDrawScope: the Android canvas, the size of the drawn node and its density; drawChildren draws what the node wraps.
package unnamed;

import android.graphics.Canvas;

public class CanvasScope implements DensityScope, Surface {
    public final Canvas canvas;
    public final int width;
    public final int height;
    public final float density;
    public final Runnable content;

    public CanvasScope(Canvas canvas, int width, int height, float density, Runnable content) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.content = content;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }

    /** The host draws nothing right to left. */
    @Override
    public DirectionMode getLayoutDirection() {
        return DirectionMode.Ltr;
    }

    @Override
    public long getSize() {
        return PackedFloats.pack(width, height);
    }

    @Override
    public DrawContext getDrawContext() {
        return new DrawContext(this);
    }

    public void drawChildren() {
        content.run();
    }

    /** Fills the drawn area, cut to shape (the rectangle when null), with a packed colour. */
    public void drawShape(ShapeSpec shape, long color) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorKt.toArgb(color));
        if (shape == null) {
            canvas.drawRect(0.0f, 0.0f, width, height, paint);
        } else {
            canvas.drawPath(shape.outline(width, height, this), paint);
        }
    }
}
