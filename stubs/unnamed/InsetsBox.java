// Stand-in for androidx.core's Insets: four pixel insets (NONE: all zero), from the platform's Insets.
package unnamed;

public final class InsetsBox {
    public static final InsetsBox NONE = new InsetsBox(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsBox(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsBox fromPlatform(android.graphics.Insets insets) {
        return new InsetsBox(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The UI toolkit's toInsetsValues. */
    public static InsetsValues convert(InsetsBox insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
