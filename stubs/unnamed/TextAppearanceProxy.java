// Stand-in for the UI toolkit's TextPaint.setAlpha(Float): sets the paint's alpha from 0..1 (NaN leaves it).
package unnamed;

import android.text.TextPaint;

public final class TextAppearanceProxy {
    public static void setAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
