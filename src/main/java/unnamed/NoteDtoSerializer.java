/*
 * Converts NoteDto to and from a structured encoding using a descriptor of five elements: id,
 * title, created_at, updated_at and text. Element indices tie everything together, so the
 * descriptor order, the branches in deserialize, the writes in serialize and childSerializers must
 * all list the same fields in the same order. deserialize reads elements in whatever order the
 * decoder yields them and records each seen index in a bitmask handed to the NoteDto constructor.
 * serialize always writes all five.
 */
package unnamed;

public final class NoteDtoSerializer implements GeneratedSerializer {
    public static final NoteDtoSerializer INSTANCE = new NoteDtoSerializer();
    private static final Descriptor descriptor;

    static {
        // Five elements, none marked optional; the first string names the serial type.
        GeneratedDescriptor generatedSerialDescriptor = new GeneratedDescriptor("com.fibelatti.pinboard.features.notes.data.model.NoteDto", INSTANCE, 5);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("title", false);
        generatedSerialDescriptor.addElement("created_at", false);
        generatedSerialDescriptor.addElement("updated_at", false);
        generatedSerialDescriptor.addElement("text", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor descriptor2 = descriptor;

        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean loop = true;
        // Bitmask of decoded elements, with bit n for index n: a note with only id and text
        // present ends as 1 | 16 = 17.
        int i = 0;
        while (loop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 signals that the decoder has no more elements; a repeated index simply overwrites
            // the earlier value.
            if (decodeElementIndex == -1) {
                loop = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The current value is passed as the previous one, and null is accepted for every
                // element except id.
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str5);
                i |= 16;
            } else {
                // Any index beyond 4 is rejected rather than skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new NoteDto(i, str, str2, str3, str4, str5);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        NoteDto noteDto = (NoteDto) obj;
        Descriptor descriptor2 = descriptor;

        ValueEncoder output = encoder.beginStructure(descriptor2);
        // Only id is written as a plain string; the other four go through the nullable string
        // serializer, so they may be null.
        output.encodeStringElement(descriptor2, 0, noteDto.id);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, noteDto.title);
        output.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, noteDto.createdAt);
        output.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, noteDto.updatedAt);
        output.encodeNullableSerializableElement(descriptor2, 4, stringSerializer, noteDto.text);
        output.endStructure(descriptor2);
    }

    public NoteDtoSerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }
}
