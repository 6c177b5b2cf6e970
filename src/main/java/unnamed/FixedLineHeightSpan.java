/*
 * Forces each line the span covers to a fixed pixel height by scaling the font's descent and then
 * placing the ascent above it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fontMetricsInt) {
        int height = fontMetricsInt.descent - fontMetricsInt.ascent;
        // Skips zero or negative heights, which would otherwise divide by zero below.
        if(height <= 0) return;
        int targetHeight = (int) (float) Math.ceil((double) this.lineHeight);
        // For example, lineHeight 20.5 gives target 21; with ascent -8 and descent 2 (height 10)
        // the ratio is 2.1, so descent becomes ceil(4.2)=5 and ascent becomes 5-21=-16.
        float ratio = ((float) targetHeight) * 1.0f / ((float) height);
        fontMetricsInt.descent = (int) Math.ceil((double) ((float) fontMetricsInt.descent) * ratio);
        fontMetricsInt.ascent = fontMetricsInt.descent - targetHeight;
    }
}
