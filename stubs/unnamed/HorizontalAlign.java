// Stand-in for the UI toolkit's Alignment (two-dimensional): the offset (packed x, y) of a size within a space.
package unnamed;

public interface HorizontalAlign {
    long align(long size, long space, DirectionMode layoutDirection);
}
