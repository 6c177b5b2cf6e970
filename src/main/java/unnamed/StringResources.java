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

    /** stringResource(id): the string in the context of the composition (LocalContext). */
    public static String get(int id, ComposerScope composer) {
        return ((Context) composer.consume(AndroidLocals.CONTEXT)).getString(id);
    }

    /** stringResource(id, formatArgs): the formatted string in the context of the composition. */
    /** stringResource(id) under the name the bottom sheet calls it by. */
    public static String resolve(int id, ComposerScope composer) {
        return get(id, composer);
    }

    public static String resolve(int id, Object[] formatArgs, ComposerScope composer) {
        return ((Context) composer.consume(AndroidLocals.CONTEXT)).getString(id, formatArgs);
    }

    public final String getQuantityString(int id, int quantity, Object... formatArgs) {
        return context.getResources().getQuantityString(id, quantity, formatArgs);
    }

    public static String stringRes(int id, ComposerScope composer) {
        return get(id, composer);
    }

    public static String formattedStringRes(int id, Object[] formatArgs, ComposerScope composer) {
        return resolve(id, formatArgs, composer);
    }
}
