/*
 * Prepares the paints, path and color-stop arrays used to draw shadows. The static arrays are
 * shared by every instance, and the color arrays start zeroed.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public static final int[] gradientColors = new int[3];
    public static final float[] gradientStops = {0.0f, 0.5f, 1.0f};
    public static final int[] shadowColors = new int[4];
    public static final float[] shadowStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    /**
     * The three colors apply Colors.withAlpha to the same base color, with alphas 68, 20 and 0.
     */
    public final int ambientColor = Colors.withAlpha(-16777216, 68);
    public final int keyColor = Colors.withAlpha(-16777216, 20);
    public final int transparentColor = Colors.withAlpha(-16777216, 0);
    public final Paint fillPaint;
    public final Paint fillPaintCopy;

    public ShadowPaints() {
        this.ambientPaint.setColor(this.ambientColor);
        this.clearPaint.setColor(0);
        // The copy is made after the fill style is set, so it carries that style and flag 4 too.
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaintCopy = new Paint(this.fillPaint);
    }
}
