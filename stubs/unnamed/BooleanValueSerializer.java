// Stand-in for kotlinx.serialization's Boolean serializer.
package unnamed;

public final class BooleanValueSerializer extends PrimitiveSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super("kotlin.Boolean");
    }

    @Override public Object deserialize(ValueDecoder decoder) { return decoder.decodeBoolean(); }
    @Override public void serialize(ValueEncoder encoder, Object value) { encoder.encodeBoolean((Boolean) value); }
}
