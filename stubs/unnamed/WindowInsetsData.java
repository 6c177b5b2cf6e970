// Stand-in for androidx.core's WindowInsetsCompat: the platform's WindowInsets behind it (CONSUMED: none).
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsData {
    public static final WindowInsetsData CONSUMED = new WindowInsetsData(WindowInsets.CONSUMED);

    public final InsetsImpl impl;

    public WindowInsetsData(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }
}
