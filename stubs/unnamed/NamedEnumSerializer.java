// Stand-in for kotlinx.serialization's EnumSerializer: an enum constant written and read by its name.
package unnamed;

public final class NamedEnumSerializer extends PrimitiveSerializer {
    public final Enum<?>[] values;

    public NamedEnumSerializer(String serialName, Enum<?>[] values) {
        super(serialName);
        this.values = values;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        String name = decoder.decodeString();
        for (Enum<?> value : values) {
            if (value.name().equals(name)) return value;
        }
        throw new IllegalArgumentException(name + " is not a valid enum " + serialName);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // Writes the constant's name as a string, where kotlinx.serialization's EnumSerializer
        // encodes its index through encodeEnum.
        encoder.encodeString(((Enum<?>) value).name());
    }
}
