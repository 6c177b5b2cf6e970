// Stand-in for the UI toolkit's TextLayoutResult: a laid-out text (its paragraphs) and the horizontal extent of each line.
package unnamed;

public final class TextLayoutResult {
    public final TextLayout multiParagraph;
    /** The laid-out size: width in the high and height in the low 32 bits. */
    public final long size;

    public TextLayoutResult(TextLayout multiParagraph) {
        this.multiParagraph = multiParagraph;
        this.size = ((long) (int) Math.ceil(multiParagraph.width()) << 32) | (multiParagraph.height() & 0xffffffffL);
    }

    /** The box of the character at offset. */
    public Rect getBoundingBox(int offset) {
        android.text.Layout layout = multiParagraph.layout;
        int line = layout.getLineForOffset(offset);
        float start = layout.getPrimaryHorizontal(offset);
        float end = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : start;
        return new Rect(Math.min(start, end), layout.getLineTop(line), Math.max(start, end), layout.getLineBottom(line));
    }

    public TextDirection getDirection(int offset) {
        android.text.Layout layout = multiParagraph.layout;
        return layout.isRtlCharAt(Math.min(offset, Math.max(0, multiParagraph.text.length() - 1))) ? TextDirection.Rtl : TextDirection.Ltr;
    }

    public float getLineLeft(int line) {
        return multiParagraph.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return multiParagraph.layout.getLineRight(line);
    }
}
