/*
 * Kotlin mutable property reference for hourOfAmPm that gets and sets the value by casting the
 * receiver to DateTimeFieldsHolder and calling its accessors.
 */
package unnamed;

public final class HourOfAmPmProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        new HourOfAmPmProperty(DateTimeFieldsHolder.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);
    }

    /**
     * value is cast to Integer, so null passes through and any other type throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((DateTimeFieldsHolder) receiver).setHourOfAmPm((Integer) value);
    }

    @Override
    public final Object get(Object thisRef) {
        return ((DateTimeFieldsHolder) thisRef).getHourOfAmPm();
    }

    public HourOfAmPmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
