// Stand-in for the UI toolkit's Arrangement as an absolute one computes it: the offsets of children of the given sizes.
package unnamed;

public interface ChildArrangement extends HorizontalArrangement {
    void computeOffsets(DensityScope density, int totalSize, int[] sizes, DirectionMode direction, int[] outPositions);

    @Override
    default void placeChildren(DensityScope density, int totalSize, int[] sizes, DirectionMode layoutDirection, int[] outPositions) {
        computeOffsets(density, totalSize, sizes, layoutDirection, outPositions);
    }
}
