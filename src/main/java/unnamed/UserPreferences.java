package unnamed;

import android.content.Context;

/** The user's preferences as the UI reads them: the application context and its localized strings. */
public class UserPreferences {
    public final Context context;
    public final StringResources strings;

    public UserPreferences(Context context, StringResources strings) {
        this.context = context;
        this.strings = strings;
    }
}
