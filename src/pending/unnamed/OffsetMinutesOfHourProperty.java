package unnamed;

/**
 * Property reference for offsetMinutesOfHour. Get and set read and write offsetMinutes directly,
 * and set throws ClassCastException for non-Integer values.
 */
public final class OffsetMinutesOfHourProperty extends MutablePropertyRef {
    public static final OffsetMinutesOfHourProperty INSTANCE = new OffsetMinutesOfHourProperty(OffsetHolder.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);

    public OffsetMinutesOfHourProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public final void set(Object holder, Object value) {
        ((OffsetHolder) holder).offsetMinutes = (Integer) value;
    }

    @Override
    public final Object get(Object holder) {
        return ((OffsetHolder) holder).offsetMinutes;
    }
}
