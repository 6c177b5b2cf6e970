// Stand-in for the UI toolkit's last window insets of a view (WindowInsetsCompat) as the rulers read them.
package unnamed;

/**
 * Reads insets through data.impl; cutout and maxInsets give null when it holds no platform insets.
 */
public final class InsetsSnapshot {
    public final InsetsSnapshot insets = this;
    public final WindowInsetsData data;

    public InsetsSnapshot(WindowInsetsData data) {
        this.data = data;
    }

    public DisplayCutoutInfo cutout() {
        android.view.DisplayCutout cutout = data.impl.insets == null ? null : data.impl.insets.getDisplayCutout();
        return cutout == null ? null : new DisplayCutoutInfo(cutout);
    }

    public InsetsRect visibleInsets(int typeMask) {
        InsetsBox box = data.impl.getInsets(typeMask);
        return new InsetsRect(box.left, box.top, box.right, box.bottom);
    }

    public InsetsRect maxInsets(int typeMask) {
        if (data.impl.insets == null) {
            return null;
        }
        android.graphics.Insets box = data.impl.insets.getInsetsIgnoringVisibility(typeMask);
        return new InsetsRect(box.left, box.top, box.right, box.bottom);
    }
}
