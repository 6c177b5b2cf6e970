// Stand-in for androidx.core's WindowInsetsAnimationCompat: the platform's insets animation behind it.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimation {
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
