package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** The app's strings, read through a context that follows the current locale (DI sets it). */
public final class StringResources {
    public Context context;

    public final Resources getResources() {
        return context.getResources();
    }

    public final String getString(int id) {
        return context.getString(id);
    }

    public final String getQuantityString(int id, int quantity, Object... formatArgs) {
        return context.getResources().getQuantityString(id, quantity, formatArgs);
    }
}
