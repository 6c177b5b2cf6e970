/*
 * Serializer for OfflineCopy with eight elements in a fixed index order: bookmarkId, appMode, url,
 * title, fileName, sizeBytes, dateCreated and truncated. deserialize reads elements in whatever
 * order the decoder yields their indices and records each one seen in a bit mask handed to the
 * OfflineCopy constructor. serialize writes all eight in index order. appMode uses the serializer
 * in slot 1 of OfflineCopy.childSerializers.
 */
package unnamed;

public final class OfflineCopySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor builder receives
     * it; static fields initialise in textual order.
     */
    public static final OfflineCopySerializer INSTANCE = new OfflineCopySerializer();
    private static final Descriptor descriptor;

    static {
        // The element names and their order define the indices used by deserialize, serialize and
        // childSerializers, and the three must stay aligned.
        GeneratedDescriptor builder = new GeneratedDescriptor("com.fibelatti.pinboard.features.offline.domain.model.OfflineCopy", INSTANCE, 8);
        builder.addElement("bookmarkId", false);
        builder.addElement("appMode", false);
        builder.addElement("url", false);
        builder.addElement("title", false);
        builder.addElement("fileName", false);
        builder.addElement("sizeBytes", false);
        builder.addElement("dateCreated", false);
        builder.addElement("truncated", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = OfflineCopy.childSerializers;
        String bookmarkId = null;
        BookmarkSource appMode = null;
        String url = null;
        String title = null;
        String fileName = null;
        long sizeBytes = 0L;
        byte reading = 1;
        String dateCreated = null;
        boolean truncated = false;

        int seenMask = 0;
        // Loops until the decoder returns -1; an element that appears twice overwrites the earlier
        // value and leaves its bit set.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    bookmarkId = composite.decodeStringElement(descriptor, 0);
                    // Each element sets its own bit, 1 << index; a copy where only url and title
                    // were read has a mask of 4 | 8 = 12.
                    seenMask |= 1;
                    break;
                case 1:
                    // The current appMode is passed as the previous value, and the element
                    // serializer is fetched lazily from the shared array.
                    appMode = (BookmarkSource) composite.decodeSerializableElement(descriptor, 1, (ValueSerializer) childSerializers[1].getValue(), appMode);
                    seenMask |= 2;
                    break;
                case 2:
                    url = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    title = composite.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    fileName = composite.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    sizeBytes = composite.decodeLongElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    dateCreated = composite.decodeStringElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    truncated = composite.decodeBooleanElement(descriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Any index other than -1 to 7 fails the read instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new OfflineCopy(seenMask, bookmarkId, appMode, url, title, fileName, sizeBytes, dateCreated, truncated);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        OfflineCopy self = (OfflineCopy) value;
        self.getClass();
        Descriptor descriptor = getDescriptor();
        ValueEncoder output = encoder.beginStructure(descriptor);
        kotlin.Lazy[] childSerializers = OfflineCopy.childSerializers;
        String text = self.bookmarkId;
        output.encodeStringElement(descriptor, 0, text);
        ValueSerializer appModeSerializer = (ValueSerializer) childSerializers[1].getValue();
        BookmarkSource appMode = self.appMode;
        output.encodeSerializableElement(descriptor, 1, appModeSerializer, appMode);
        text = self.url;
        output.encodeStringElement(descriptor, 2, text);
        text = self.title;
        output.encodeStringElement(descriptor, 3, text);
        text = self.fileName;
        output.encodeStringElement(descriptor, 4, text);
        long sizeBytes = self.sizeBytes;
        output.encodeLongElement(descriptor, 5, sizeBytes);
        text = self.dateCreated;
        output.encodeStringElement(descriptor, 6, text);
        boolean truncated = self.truncated;
        // The boolean is written as an element marker followed by a plain encodeBoolean, not as a
        // single element call.
        output.encodeElementMarker(descriptor, 7);
        output.encodeBoolean(truncated);
        output.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = OfflineCopy.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions must match the descriptor: strings at 0, 2, 3, 4 and 6, the appMode serializer
        // at 1, the long at 5 and the boolean at 7.
        return new ValueSerializer[]{stringSerializer, (ValueSerializer) childSerializers[1].getValue(), stringSerializer, stringSerializer, stringSerializer, LongValueSerializer.INSTANCE, stringSerializer, BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
