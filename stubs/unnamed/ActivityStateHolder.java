// Stand-in for androidx.window's sidecar window-layout backend: the listener of an activity's window layout, and that layout (its display features; none without a vendor sidecar).
package unnamed;

import android.app.Activity;
import java.util.Collections;
import kotlin.jvm.functions.Function2;

public final class ActivityStateHolder {
    public Function2 listener;

    public Object computeState(Activity activity) {
        return Collections.emptyList();
    }
}
