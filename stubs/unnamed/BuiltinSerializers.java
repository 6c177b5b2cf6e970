// Stand-in for kotlinx.serialization's builtins: the nullable form of a serializer.
package unnamed;

public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static ValueSerializer nullable(ValueSerializer serializer) {
        return new ValueSerializer() {
            // This stub reuses the wrapped descriptor, while kotlinx.serialization gives the
            // nullable form its own nullable descriptor.
            @Override public Descriptor getDescriptor() { return serializer.getDescriptor(); }

            @Override
            public Object deserialize(ValueDecoder decoder) {
                return decoder.decodeNotNullMark() ? serializer.deserialize(decoder) : null;
            }

            @Override
            public void serialize(ValueEncoder encoder, Object value) {
                if (value == null) encoder.encodeNull();
                else serializer.serialize(encoder, value);
            }
        };
    }
}
