// Stand-in for the UI toolkit's one-dimensional Alignment (Alignment.Horizontal or Alignment.Vertical): the offset of a size within a space.
package unnamed;

public interface VerticalAlign {
    int align(int size, int space, DirectionMode layoutDirection);
}
