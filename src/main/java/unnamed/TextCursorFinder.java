/*
 * Finds cursor positions in a fixed text by asking its TextPaint for the text-run cursor after an
 * offset (option 0) or before it (option 2), with the whole text as context and left-to-right
 * direction.
 */
package unnamed;

import android.text.TextPaint;

public final class TextCursorFinder extends CursorBase {
    public final CharSequence text;
    public final TextPaint paint;

    public TextCursorFinder(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int previousCursor(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }

    @Override
    public final int nextCursor(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }
}
