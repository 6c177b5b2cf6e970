/*
 * Groups a color state list, a configuration and a theme hash into one value. Only the theme's
 * hashCode is kept, not the theme, and a null theme hashes to 0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedResourcesKey {
    public final ColorStateList colorStates;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedResourcesKey(ColorStateList colorStates, Configuration configuration, Resources.Theme theme) {
        this.colorStates = colorStates;
        this.configuration = configuration;
        int hash;
        if (theme == null) {
            hash = 0;
        } else {
            hash = theme.hashCode();
        }

        this.themeHash = hash;
    }
}
