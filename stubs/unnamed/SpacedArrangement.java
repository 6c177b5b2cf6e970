// Stand-in for the UI toolkit's Arrangement.spacedBy: children from the start with space dp between them (mirrored right to left when rtlMirror).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The alignment is never applied here, unlike the toolkit's spacedBy, which shifts the children
 * within any leftover space.
 */
public final class SpacedArrangement implements HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Function2 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void placeChildren(DensityScope density, int totalSize, int[] sizes, DirectionMode layoutDirection, int[] outPositions) {
        int gap = density.roundToPx(space);
        int position = 0;
        boolean mirrored = rtlMirror && layoutDirection == DirectionMode.Rtl;
        for (int i = 0; i < sizes.length; i++) {
            int index = mirrored ? sizes.length - 1 - i : i;
            outPositions[index] = mirrored ? totalSize - position - sizes[index] : position;
            position += sizes[index] + gap;
        }
    }
}
