// Stand-in for the UI toolkit's Placeable: a measured child with its size, placed by its parent at x, y.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;
    public int x;
    public int y;

    /** The position of an alignment line (a baseline), or Integer.MIN_VALUE when there is none. */
    public int alignmentPosition(Object line) {
        return Integer.MIN_VALUE;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
