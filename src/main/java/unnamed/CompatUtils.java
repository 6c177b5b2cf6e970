/*
 * Static wrappers over newer Android platform calls. They cover stylus handwriting on an editor,
 * bounds-for-width on a static layout, a picture-in-picture state, and a scroll view's content
 * velocity. Each method stands alone, and none of them keeps state.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class CompatUtils {
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }

    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    /**
     * Returns a PostConverter of kind 12 on every SDK level. Level 31 and up also queries
     * isStashed, and level 35 and up also queries isTransitioningToPip.
     */
    public static PostConverter createPipState(PictureInPictureUiState state) {
        if (Build.VERSION.SDK_INT >= 35) {
            Object pipState = PostConverter.COMPANION;
            state.isStashed();
            state.isTransitioningToPip();
            return new PostConverter((byte) 12);
        } else if (Build.VERSION.SDK_INT >= 31) {
            Object pipState2 = PostConverter.COMPANION;
            state.isStashed();
            return new PostConverter((byte) 12);
        } else {
            return new PostConverter((byte) 12);
        }
    }

    public static void setScrollVelocity(NestedScrollView nestedScrollView, float f7) {
        // A LinkageError, such as a missing method on an older platform, is caught so the call
        // quietly does nothing.
        try {
            nestedScrollView.setFrameContentVelocity(f7);
        } catch (LinkageError unused) {
        }
    }
}
