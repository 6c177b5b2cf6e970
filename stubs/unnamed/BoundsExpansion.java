// Stand-in for the UI toolkit's DpTouchBoundsExpansion: how far (dp) a node's touch bounds reach past its layout bounds.
package unnamed;

public final class BoundsExpansion {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public BoundsExpansion(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BoundsExpansion)) {
            return false;
        }
        BoundsExpansion other = (BoundsExpansion) o;
        return start == other.start && top == other.top && end == other.end && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {start, top, end, bottom});
    }
}
