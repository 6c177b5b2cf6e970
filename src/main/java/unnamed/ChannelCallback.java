/*
 * Wraps a mutable property reference as a two-argument function: invoking it with a receiver and a
 * value writes the property and returns Unit. Both asChannel and asReceiver expose that same
 * reference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty;

public final class ChannelCallback extends SetterBase implements Function2 {
    public final KMutableProperty1 callback;

    public ChannelCallback(KMutableProperty1 callback) {
        this.callback = callback;
    }

    @Override
    public final KProperty asChannel() {
        return this.callback;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        this.callback.set(receiver, value);
        return Unit.INSTANCE;
    }

    @Override
    public final KCallable asReceiver() {
        return this.callback;
    }
}
