// Stand-in for the UI toolkit's Arrangement (Horizontal or Vertical): the positions of children of the given sizes along totalSize.
package unnamed;

public interface HorizontalArrangement {
    void placeChildren(DensityScope density, int totalSize, int[] sizes, DirectionMode layoutDirection, int[] outPositions);

    /** The space between children (spacing). */
    default float getSpacing() {
        return 0.0f;
    }
}
