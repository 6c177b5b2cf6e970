// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: the platform's animation bounds behind it.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class AnimationBounds {
    public final WindowInsetsAnimation.Bounds bounds;

    public AnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        this.bounds = bounds;
    }
}
