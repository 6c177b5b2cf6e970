// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public interface InsetsApplyListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
