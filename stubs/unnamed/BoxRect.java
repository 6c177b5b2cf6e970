// Stand-in for the UI toolkit's geometry Rect (float bounds) as text selection compares them.
package unnamed;

public final class BoxRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoxRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean overlaps(BoxRect other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** The centre as a packed offset. */
    public long center() {
        return PackedFloats.pack((left + right) / 2f, (top + bottom) / 2f);
    }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}
