// Stand-in for the UI toolkit's LayoutCoordinates: a placed node's coordinate space (positions are Offsets packed in a long).
package unnamed;

public interface LayoutCoordinates {
    boolean isAttached();

    /** The bounds of source in this node's coordinates, clipped to this node when clipBounds. */
    Rect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds);

    /** A position in source's coordinates, in this node's coordinates. */
    long localPositionOf(LayoutCoordinates source, long position);

    /** transformToScreen: this node's transform, a 4x4 matrix; the host view draws at the screen origin, so it stays as it is. */
    default void getMatrix(float[] matrix) {
    }

    /** localPositionOf as text input names it. */
    default long getCursorOffset(LayoutCoordinates source, long position) {
        return localPositionOf(source, position);
    }
}
