package unnamed;

public abstract class TextLayoutUtil {

    /**
     * Lays out maxLines lines joined by newlines, one per index from 0 up to maxLines.
     */
    public static final TextLine measureLine(TextSource style, DensityScope density, LayoutOptions options, int maxLines, boolean flag) {
        TextLayout layout = PrefsWriter.layoutLines(CollectionText.joinToString(IntRanges.until(0, maxLines), "\n", null, null, new JoinTransform((byte) 0), 30), style, density, options, flag);
        long bounds = Bounds.of(0, 0, 0, 0, 15);
        return new TextLine(layout, maxLines, 1, bounds);
    }

    public static long packedSize(TextSource style, DensityScope density, LayoutOptions options) {
        TextLine line = measureLine(style, density, options, 1, false);
        // Width goes in the high 32 bits and height in the low 32. The mask applies to the height
        // only, so a negative height cannot fill the high bits.
        return ((long) Packer.packInt(line.layout.width()) << 32) | Packer.packInt(line.height) & 4294967295L;
    }

    public static final String marker = kotlin.text.StringsKt.repeat("H", 10);
}
