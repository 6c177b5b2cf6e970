// Stand-in for Hilt's ApplicationContextModule: the application context that the component hands to its bindings.
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context applicationContext;

    public AppContextHolder(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
