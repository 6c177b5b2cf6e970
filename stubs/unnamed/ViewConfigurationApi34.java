// Stand-in for the UI toolkit's API 34 ViewConfiguration helper: the platform's scaled scroll factors.
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigurationApi34 {
    public static float verticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }
}
