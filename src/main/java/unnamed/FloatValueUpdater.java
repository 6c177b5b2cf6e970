/*
 * Callback that reads the current float value of a Host's animatable, passes it to the stored
 * FloatSink and then notifies the owning Player's listener. Every kind value takes the same path,
 * so kind does not change the result, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueUpdater implements Function1 {
    public final byte kind;
    public final FloatSink target;
    public final Player owner;

    public FloatValueUpdater(FloatSink callback, Player second, byte variant) {
        this.kind = variant;
        this.target = callback;
        this.owner = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.kind;
        Unit unit = Unit.INSTANCE;
        Player second = this.owner;
        FloatSink callback = this.target;
        // The argument must be a Host; any other type throws ClassCastException here.
        Host host = (Host) obj;
        switch (variant) {
            case 0:
                callback.accept(((Number) host.animatable.valueState.getValue()).floatValue());
                second.listener.onUpdate();
                return unit;
            default:
                callback.accept(((Number) host.animatable.valueState.getValue()).floatValue());
                second.listener.onUpdate();
                return unit;
        }
    }
}
