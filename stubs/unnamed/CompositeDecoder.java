// Stand-in for kotlinx.serialization's CompositeDecoder: reads the elements of a structure by index; -1 ends it.
package unnamed;

public interface CompositeDecoder {
    int decodeElementIndex(Descriptor descriptor);

    String decodeStringElement(Descriptor descriptor, int index);

    long decodeLongElement(Descriptor descriptor, int index);

    boolean decodeBooleanElement(Descriptor descriptor, int index);

    Object decodeSerializableElement(Descriptor descriptor, int index, ValueSerializer serializer, Object previous);

    Object decodeNullableSerializableElement(Descriptor descriptor, int index, ValueSerializer serializer, Object previous);

    void endStructure(Descriptor descriptor);
}
