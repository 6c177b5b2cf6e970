// Stand-in for the UI toolkit's Paragraph built from its intrinsics: the text laid out within the constraints' width and a line limit.
package unnamed;

public final class TextLine {
    public final TextLayout layout;
    public final float height;

    /** overflow is the toolkit's TextOverflow (1: clip); constraints are packed as ConstraintsUtils makes them. */
    public TextLine(TextLayout intrinsics, int maxLines, int overflow, long constraints) {
        this.layout = intrinsics;
        this.height = new TextLayout(intrinsics.text, intrinsics.style, intrinsics.density, ConstraintsUtils.maxWidth(constraints), maxLines).height();
    }
}
