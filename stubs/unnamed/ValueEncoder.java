// Stand-in for kotlinx.serialization's Encoder and CompositeEncoder: writes one value, or the elements of a structure by index.
package unnamed;

public interface ValueEncoder {
    ValueEncoder beginStructure(Descriptor descriptor);

    void endStructure(Descriptor descriptor);

    void encodeString(String value);

    void encodeLong(long value);

    void encodeBoolean(boolean value);

    void encodeNull();

    /** Starts element index of the structure; the value follows through a plain encode call. */
    void encodeElementMarker(Descriptor descriptor, int index);

    void encodeStringElement(Descriptor descriptor, int index, String value);

    void encodeLongElement(Descriptor descriptor, int index, long value);

    void encodeSerializableElement(Descriptor descriptor, int index, ValueSerializer serializer, Object value);

    void encodeNullableSerializableElement(Descriptor descriptor, int index, ValueSerializer serializer, Object value);
}
