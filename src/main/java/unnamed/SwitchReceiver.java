package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Locale;

/** Kind 1: on a locale change, points the app's strings at a context of the new locale. */
public final class SwitchReceiver extends BroadcastReceiver {
    public final StringResources strings;
    public final byte kind;

    public SwitchReceiver(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        strings.context = context.createConfigurationContext(configuration);
    }
}
