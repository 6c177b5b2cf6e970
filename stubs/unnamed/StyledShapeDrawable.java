// Stand-in for Material's MaterialShapeDrawable: fills its bounds with its state's fill colour, corners rounded by the corner radius.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Paints only the fill, as one rounded rectangle; MaterialShapeDrawable also draws its stroke,
 * shadow and per-corner shape.
 */
public class StyledShapeDrawable extends Drawable {
    public final ShapeDrawableState state;
    public boolean needsRebuild;
    public boolean needsStrokeRebuild;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StyledShapeDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList fill = state.fillColor;
        if (fill == null) {
            return;
        }
        paint.setColor(fill.getColorForState(getState(), fill.getDefaultColor()));
        paint.setAlpha(paint.getAlpha() * state.alpha / 255);
        canvas.drawRoundRect(new RectF(getBounds()), state.cornerRadius, state.cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
