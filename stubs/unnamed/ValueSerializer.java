// Stand-in for kotlinx.serialization's KSerializer: writes a value through an encoder and reads it back through a decoder.
package unnamed;

public interface ValueSerializer {
    Descriptor getDescriptor();

    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);
}
