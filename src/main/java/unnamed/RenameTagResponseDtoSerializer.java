/*
 * Encodes and decodes a one-field structure whose single string element is named result, with
 * ValueWrapper as the in-memory form. The shared descriptor and instance are built once in the
 * static block and used in both directions.
 */
package unnamed;

public final class RenameTagResponseDtoSerializer implements GeneratedSerializer {
    
    public static final RenameTagResponseDtoSerializer INSTANCE;
    private static final Descriptor descriptor;
    
    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final Descriptor descriptor = RenameTagResponseDtoSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        String result = null;
        boolean decoding = true;
        int seenFields = 0;
        while (decoding) {
            // Reads element indexes until -1 marks the end. Any index other than 0 throws
            // UnknownFieldException, and a repeated 0 overwrites the earlier value.
            final int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            }
            else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                result = structure.decodeStringElement(descriptor, 0);
                seenFields |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        // If the element never arrived, result stays null and the mask passed to ValueWrapper is
        // 0.
        return new ValueWrapper(seenFields, result);
    }
    
    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        // Throws ClassCastException for anything other than a ValueWrapper.
        final ValueWrapper valueWrapper = (ValueWrapper)o;
        final Descriptor descriptor = RenameTagResponseDtoSerializer.descriptor;
        final ValueEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, valueWrapper.value);
        structure.endStructure(descriptor);
    }
    
    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[] { StringSerializer.INSTANCE };
    }
    
    @Override
    public final Descriptor getDescriptor() {
        return RenameTagResponseDtoSerializer.descriptor;
    }
    
    static {
        // INSTANCE must exist before the descriptor is built, because the descriptor is given a
        // reference to it.
        INSTANCE = new RenameTagResponseDtoSerializer();
        final GeneratedDescriptor generated = new GeneratedDescriptor("com.fibelatti.pinboard.features.tags.data.RenameTagResponseDto", RenameTagResponseDtoSerializer.INSTANCE, 1);
        generated.addElement("result", false);
        descriptor = generated;
    }
}
