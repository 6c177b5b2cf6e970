/*
 * Asks the connectivity service, each time isOnline is called, whether the active network is
 * connected.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online, from the system's connectivity service.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @SuppressWarnings("deprecation")
    public boolean isOnline() {
        // A null manager and no active network both leave info null, so both read as offline.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
