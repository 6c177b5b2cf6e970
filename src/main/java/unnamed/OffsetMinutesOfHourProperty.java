/*
 * A shared Kotlin mutable property reference named offsetMinutesOfHour that reads and writes the
 * offsetMinutes field of an OffsetFields holder.
 */
package unnamed;

public final class OffsetMinutesOfHourProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public static final OffsetMinutesOfHourProperty INSTANCE = new OffsetMinutesOfHourProperty(OffsetFields.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);

    public OffsetMinutesOfHourProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    /**
     * The holder must be an OffsetFields and the value an Integer or null, else the casts throw.
     */
    @Override
    public final void set(Object holder, Object value) {
        ((OffsetFields) holder).offsetMinutes = (Integer) value;
    }

    @Override
    public final Object get(Object holder) {
        return ((OffsetFields) holder).offsetMinutes;
    }
}
