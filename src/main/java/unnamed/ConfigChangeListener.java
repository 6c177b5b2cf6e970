/*
 * Reacts to each received value by computing a fresh state for its activity through the holder. It
 * passes the activity and that state to the holder's listener.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.app.Activity;

public final class ConfigChangeListener implements ValueConsumer {
    public final ActivityStateHolder holder;
    public final Activity activity;

    public ConfigChangeListener(ActivityStateHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Function2 callback = this.holder.listener;
        // The listener is read on every call, so it may be set or cleared later. With none set,
        // the value is dropped.
        if (callback != null) {
            callback.invoke(this.activity, this.holder.computeState(this.activity));
        }
    }
}
