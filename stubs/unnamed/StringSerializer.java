// Stand-in for kotlinx.serialization's String serializer.
package unnamed;

public final class StringSerializer extends PrimitiveSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super("kotlin.String");
    }

    @Override public Object deserialize(ValueDecoder decoder) { return decoder.decodeString(); }
    @Override public void serialize(ValueEncoder encoder, Object value) { encoder.encodeString((String) value); }
}
