// Stand-in for the date-time library's DateTimeUnit serializer: a unit written as its name, such as "HOUR", "2-DAY" or "QUARTER", and read back.
package unnamed;

public class PeriodSerializer extends PrimitiveSerializer {
    public static final PeriodSerializer INSTANCE = new PeriodSerializer("kotlinx.datetime.DateTimeUnit");

    protected PeriodSerializer(String serialName) {
        super(serialName);
    }

    /**
     * Reads a unit back from its name text, unlike the library's serializer, which is polymorphic
     * and encodes a unit as a structured object rather than a string.
     */
    @Override
    public Object deserialize(ValueDecoder decoder) {
        String text = decoder.decodeString();
        int dash = text.lastIndexOf('-');
        int count = dash == -1 ? 1 : Integer.parseInt(text.substring(0, dash));
        switch (text.substring(dash + 1)) {
            case "NANOSECOND": return new PeriodBuilder(count);
            case "MICROSECOND": return new PeriodBuilder(1_000L).add(count);
            case "MILLISECOND": return new PeriodBuilder(1_000_000L).add(count);
            case "SECOND": return new PeriodBuilder(1_000_000_000L).add(count);
            case "MINUTE": return new PeriodBuilder(60_000_000_000L).add(count);
            case "HOUR": return new PeriodBuilder(3_600_000_000_000L).add(count);
            case "DAY": return new PeriodUnit(count);
            case "WEEK": return new PeriodUnit(Math.multiplyExact(count, 7));
            case "MONTH": return new PeriodScale(count);
            case "QUARTER": return new PeriodScale(Math.multiplyExact(count, 3));
            case "YEAR": return new PeriodScale(Math.multiplyExact(count, 12));
            case "CENTURY": return new PeriodScale(Math.multiplyExact(count, 1200));
            default: throw new IllegalArgumentException("Unknown date-time unit: " + text);
        }
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeString(value.toString());
    }
}
