// Stand-in for the UI toolkit's Arrangement.Horizontal as PostQueryFactory implements it (arrange).
package unnamed;

public interface TypeAnalysisContext {
    void arrange(DensityScope density, int totalSize, int[] sizes, DirectionMode direction, int[] outPositions);
}
