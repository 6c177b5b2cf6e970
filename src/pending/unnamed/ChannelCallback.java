package unnamed;

import kotlin.Unit;

public final class ChannelCallback extends SetterBase implements BinaryFunction {
    public final MutableProperty callback;

    public ChannelCallback(MutableProperty callback) {
        this.callback = callback;
    }

    /**
     * asChannel and asReceiver both return the same wrapped property.
     */
    @Override
    public final PropertyBase asChannel() {
        return this.callback;
    }

    @Override
    public final Object invokeCallback(Object receiver, Object value) {
        // Writes value onto receiver through the property; the result is always Unit.
        this.callback.set(receiver, value);
        return Unit.INSTANCE;
    }

    @Override
    public final CallableBase asReceiver() {
        return this.callback;
    }
}
