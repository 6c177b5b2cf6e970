// Stand-in for the UI toolkit's API 34 PendingIntent helper: sends it with background activity starts allowed.
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

public final class ViewConfigurationCompat {
    public static void sendAllowingBackgroundStart(PendingIntent intent) throws PendingIntent.CanceledException {
        intent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
    }
}
