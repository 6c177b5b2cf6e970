// Stand-in for the UI toolkit's ContentScale: the packed (x, y) scale of a source size into a destination size.
package unnamed;

public interface ScaleComputer {
    long mergeFloatPairs(long srcSize, long dstSize);
}
