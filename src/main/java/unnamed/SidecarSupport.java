/*
 * Static helpers for the window sidecar: one fetches the sidecar implementation for a context's
 * application context, the other reads and parses the API version it reports.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

import java.util.Objects;

public abstract class SidecarSupport {

    public static SidecarInterface getSidecar(Context applicationContext) {
        Objects.requireNonNull(applicationContext);
        return SidecarProvider.getSidecarImpl(applicationContext.getApplicationContext());
    }

    public static ApiVersion loadApiVersion() {
        try {
            String it = SidecarProvider.getApiVersion();
            // An empty or null version string, a missing sidecar class or an unsupported call all
            // lead to a null result.
            if (!TextUtils.isEmpty(it)) {
                ApiVersion apiVersion = ApiVersion.DEFAULT;
                return MathUtils.parseApiVersion(it);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException e) {
            // Sidecar is missing or does not report an API version.
        }
        return null;
    }
}
