// Stand-in for androidx.core's Insets as the insets rulers read it: four pixel insets.
package unnamed;

public final class InsetsRect {
    public static final InsetsRect EMPTY = new InsetsRect(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
