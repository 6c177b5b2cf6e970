/*
 * Reports whether a build version property, read through Build's non-public getLong method, is at
 * least 40100. The value is cached after the first read.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public final class OneUiVersionCheck implements DeviceFeatureCheck {
    public Long cachedVersion;

    @Override
    public boolean isOneUi() {
        Long oneUiVersion = this.cachedVersion;
        if (oneUiVersion == null) {
            try {
                Method getLong = Build.class.getDeclaredMethod("getLong", String.class);
                getLong.setAccessible(true);
                oneUiVersion = (Long) getLong.invoke(null, "ro.build.version.oneui");
                oneUiVersion.getClass();
            } catch (Exception exception) {
                // Any failure, including a null result caught by the getClass check, caches -1, so
                // the check answers false and never retries.
                oneUiVersion = -1L;
            }
            this.cachedVersion = oneUiVersion;
        }
        return oneUiVersion.longValue() >= 40100L;
    }
}
