// Stand-in for kotlinx.serialization's Decoder: reads one value.
package unnamed;

public interface ValueDecoder {
    CompositeDecoder beginStructure(Descriptor descriptor);

    String decodeString();

    long decodeLong();

    boolean decodeBoolean();

    /** False when the value is null. */
    boolean decodeNotNullMark();
}
