// Stand-in for androidx.core's WindowInsetsCompat.Impl: the insets of a type mask, read from the platform's WindowInsets.
package unnamed;

import android.view.WindowInsets;

public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** typeMask uses the platform's type bits (7 system bars, 8 ime). */
    public InsetsBox getInsets(int typeMask) {
        return insets == null ? InsetsBox.NONE : InsetsBox.fromPlatform(insets.getInsets(typeMask));
    }
}
