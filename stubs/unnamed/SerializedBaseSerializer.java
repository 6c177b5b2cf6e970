// Stand-in for the date-time library's DateTimeUnit.DateBased serializer: as the unit serializer, refusing units of time.
package unnamed;

public final class SerializedBaseSerializer extends PeriodSerializer {
    public static final SerializedBaseSerializer INSTANCE = new SerializedBaseSerializer();

    private SerializedBaseSerializer() {
        super("kotlinx.datetime.DateTimeUnit.DateBased");
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        Object unit = super.deserialize(decoder);
        if (!(unit instanceof SerializedBase)) throw new IllegalArgumentException(unit + " is not a date-based unit");
        return unit;
    }
}
