// Stand-in for androidx.window's SidecarProvider: this device has no vendor sidecar, so both calls report it unsupported.
package androidx.window.sidecar;

import android.content.Context;

public final class SidecarProvider {
    public static SidecarInterface getSidecarImpl(Context context) {
        throw new UnsupportedOperationException("No window sidecar on this device");
    }

    public static String getApiVersion() {
        throw new UnsupportedOperationException("No window sidecar on this device");
    }
}
