// Stand-in for merged helpers of the UI libraries; wrapContext is Material's MaterialThemeOverlay.wrap.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import com.fibelatti.pinboard.R;

public final class BooleanUtils {
    /** Wraps the context in the materialThemeOverlay that the attributes or style name, and the android:theme on top of it. */
    /** kotlin-reflect's assertion failure: the message followed by what it is about. */
    public static void fail(Object subject, String message) {
        throw new AssertionError(message + subject);
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] excluded) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        if (overlay == 0 || (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlay)) {
            return context;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlay);
        TypedArray t = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.theme});
        int theme = t.getResourceId(0, 0);
        t.recycle();
        if (theme != 0) {
            wrapper.getTheme().applyStyle(theme, true);
        }
        return wrapper;
    }
}
