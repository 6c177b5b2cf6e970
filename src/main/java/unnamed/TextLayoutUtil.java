/*
 * Measures text by laying out sample lines and packs the measured width and height into a long.
 */
package unnamed;

public abstract class TextLayoutUtil {

    public static final TextLine measureLine(TextStyleSpec style, DensityScope density, FontResolver options, int maxLines, boolean flag) {
        // The sample text is maxLines elements joined by newlines, one element per line, with no
        // limit (-1) on how many are joined.
        TextLayout layout = TextLayout.layoutLines(kotlin.collections.CollectionsKt.joinToString(kotlin.ranges.RangesKt.until(0, maxLines), "\n", "", "", -1, "...", new JoinTransform((byte) 0)), style, density, options, flag);
        long bounds = ConstraintsUtils.create(0, 0, 0, 0, 15);
        return new TextLine(layout, maxLines, 1, bounds);
    }

    public static long packedSize(TextStyleSpec style, DensityScope density, FontResolver options) {
        TextLine line = measureLine(style, density, options, 1, false);
        // Width fills the high 32 bits and height the low 32. The mask keeps a negative packed
        // height from overwriting the width bits.
        return ((long) Packer.packInt(line.layout.width()) << 32) | Packer.packInt(line.height) & 4294967295L;
    }

    /**
     * The letter H repeated ten times.
     */
    public static final String marker = kotlin.text.StringsKt.repeat("H", 10);
}
