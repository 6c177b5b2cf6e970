// Stand-in for the UI toolkit's TextLayoutResult: a laid-out text (its paragraphs) and the horizontal extent of each line.
package unnamed;

public final class TextLayoutResult {
    public final TextLayout multiParagraph;

    public TextLayoutResult(TextLayout multiParagraph) {
        this.multiParagraph = multiParagraph;
    }

    public float getLineLeft(int line) {
        return multiParagraph.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return multiParagraph.layout.getLineRight(line);
    }
}
