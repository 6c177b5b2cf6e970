// Stand-in for the UI toolkit's geometry Rect: left, top, right and bottom in pixels.
package unnamed;

public final class Rect {
    public static final Rect ZERO = new Rect(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /** translate: moved by an offset (x and y floats packed, x high). */
    public Rect map(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect(left + x, top + y, right + x, bottom + y);
    }

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
