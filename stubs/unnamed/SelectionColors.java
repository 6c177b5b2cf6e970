// Stand-in for the UI toolkit's TextSelectionColors: the colours of the selection handles and of the selected text's background.
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    /** The baseline theme's: the primary colour, and it at 40 % alpha. */
    public static final SelectionColors defaultColors = new SelectionColors(0xFF6750A4L << 32, 0x666750A4L << 32);

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionColors && ((SelectionColors) other).handleColor == handleColor
                && ((SelectionColors) other).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
