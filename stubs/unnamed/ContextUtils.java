// Stand-in for Hilt's Contexts.getApplication: the Application behind a context.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Walks the base contexts down to the first Application; if there is none, it casts the
 * application context.
 */
public final class ContextUtils {
    public static Application getApplication(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof Application) {
                return (Application) c;
            }
        }
        return (Application) context.getApplicationContext();
    }
}
