// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback: the four steps of an insets animation, with its dispatch mode (0 stop, 1 continue on).
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallbackBase {
    public final int dispatchMode;

    public InsetsAnimationCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract void onPrepare(InsetsAnimation animation);

    public abstract AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds);

    public abstract WindowInsetsData onProgress(WindowInsetsData insets, List runningAnimations);

    public abstract void onEnd(InsetsAnimation animation);
}
