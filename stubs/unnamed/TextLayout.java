// Stand-in for the UI toolkit's Paragraph: a text laid out by Android's StaticLayout in a TextStyleSpec, measured and drawn.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayout {
    public final StaticLayout layout;
    public final CharSequence text;
    public final TextStyleSpec style;
    public final DensityScope density;

    /** maxWidth in pixels (Integer.MAX_VALUE: as wide as the text wants); maxLines ends the text with an ellipsis. */
    public TextLayout(CharSequence text, TextStyleSpec style, DensityScope density, int maxWidth, int maxLines) {
        this.text = text;
        this.style = style;
        this.density = density;
        TextPaint paint = paintOf(style, density);
        int width = maxWidth == Integer.MAX_VALUE ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : maxWidth;
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setMaxLines(maxLines)
                .setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END)
                .setIncludePad(false)
                .build();
    }

    /** ParagraphIntrinsics: the text laid out on unbounded lines (the font resolver and flag are not used here). */
    public static TextLayout layoutLines(String text, TextStyleSpec style, DensityScope density, FontResolver fontResolver, boolean flag) {
        return new TextLayout(text, style, density, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /** hasStaleResolvedFonts: the typeface is taken from the style when laid out, so it never goes stale. */
    public boolean isStale() {
        return false;
    }

    /** The widest line, in pixels. */
    public float width() {
        float width = 0f;
        for (int i = 0; i < layout.getLineCount(); i++) {
            width = Math.max(width, layout.getLineWidth(i));
        }
        return width;
    }

    /** The boxes of the characters of a range (start high, end low): left, top, right, bottom each, into out. */
    public void fillBoundingBoxes(long range, float[] out) {
        int start = (int) (range >> 32);
        int end = (int) range;
        for (int offset = start, i = 0; offset < end; offset++, i += 4) {
            int line = layout.getLineForOffset(offset);
            float a = layout.getPrimaryHorizontal(offset);
            float b = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : a;
            out[i] = Math.min(a, b);
            out[i + 1] = layout.getLineTop(line);
            out[i + 2] = Math.max(a, b);
            out[i + 3] = layout.getLineBottom(line);
        }
    }

    public int height() {
        return layout.getHeight();
    }

    /** The character offset nearest to a position (an Offset packed in a long). */
    public int getOffsetForPosition(long position) {
        int line = getLineForVerticalPosition(Float.intBitsToFloat((int) position));
        return layout.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    public int getLineForVerticalPosition(float y) {
        return layout.getLineForVertical((int) y);
    }

    public void draw(Canvas canvas) {
        layout.draw(canvas);
    }

    /** The paint of a style: size from the TextUnit (sp or em of 14sp; 14sp when unspecified), colour (black when unspecified), weight and italic style. */
    public static TextPaint paintOf(TextStyleSpec style, DensityScope density) {
        SpanStyle span = style.spanStyle;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float defaultSize = 14f * density.getFontScale() * density.getDensity();
        long type = TextUnits.rawType(span.fontSize);
        float value = TextUnits.rawValue(span.fontSize);
        paint.setTextSize(type == TextUnits.SP ? value * density.getFontScale() * density.getDensity() : type == 2 * TextUnits.SP ? value * defaultSize : defaultSize);
        // The toolkit's Color keeps an sRGB ARGB colour in the high 32 bits; 16 is Color.Unspecified.
        paint.setColor(span.color == 16L ? 0xff000000 : (int) (span.color >>> 32));
        boolean italic = span.fontStyle != null && span.fontStyle.value == 1;
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, span.fontWeight == null ? 400 : span.fontWeight.weight, italic));
        return paint;
    }
}
