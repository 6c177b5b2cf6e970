/*
 * Wraps a platform DisplayCutout so it can be compared, hashed and printed by value, and exposes
 * its waterfall insets as an InsetsBox.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;
    
    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }
    
    public final InsetsBox getWaterfallInsets() {
        // The platform has waterfall insets from API 30; below it NONE is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            return InsetsBox.fromPlatform(CutoutApi30.insetsOf(cutout));
        } else {
            return InsetsBox.NONE;
        }
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DisplayCutoutWrapper.class != obj.getClass()) {
            return false;
        }
        DisplayCutoutWrapper compat = (DisplayCutoutWrapper) obj;
        // Equality and hashCode both delegate to the wrapped cutout, so the cutout must be
        // non-null for either to run.
        return cutout.equals(compat.cutout);
    }
    
    @Override
    public final int hashCode() {
        return cutout.hashCode();
    }
    
    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + cutout + "}";
    }
}
