// Stand-in for the UI toolkit's merged arrangement class; kind 25 is AbsoluteArrangement.Left: children placed one after another from the left.
package unnamed;

public final class KindedArrangement implements ChildArrangement {
    public final byte kind;

    public KindedArrangement(byte kind) {
        this.kind = kind;
    }

    @Override
    public void computeOffsets(DensityScope density, int totalSize, int[] sizes, DirectionMode direction, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }
}
