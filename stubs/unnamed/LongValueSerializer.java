// Stand-in for kotlinx.serialization's Long serializer.
package unnamed;

public final class LongValueSerializer extends PrimitiveSerializer {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super("kotlin.Long");
    }

    @Override public Object deserialize(ValueDecoder decoder) { return decoder.decodeLong(); }
    @Override public void serialize(ValueEncoder encoder, Object value) { encoder.encodeLong((Long) value); }
}
