/*
 * Byte-array codec on top of ArrayCodec: writes the first n bytes of an array as indexed fields,
 * and reads bytes one at a time into a growable ArrayBuilder.
 */
package unnamed;

public final class ByteArrayCodec extends ArrayCodec {
    public static final ByteArrayCodec instance;
    
    static {
        instance = new ByteArrayCodec(ByteCodecs.DEFAULT);
    }

    @Override
    public final Builder newBuilder() {
        // Builders start with a 10-byte buffer and position 0.
        final byte[] array = new byte[10];
        final ArrayBuilder arrayBuilder = new ArrayBuilder();
        arrayBuilder.buffer = array;
        arrayBuilder.position = 0;
        return arrayBuilder;
    }

    @Override
    public final void writeValues(final ByteWriter writer, final Object o, final int n) {
        final byte[] array = (byte[])o;
        writer.getClass();
        array.getClass();
        for (int i = 0; i < n; ++i) {
            final byte b = array[i];
            writer.writeField(descriptor, i);
            writer.writeByte(b);
        }
    }

    @Override
    public final void readInto(final ValueReader reader, final int n, final Object o) {
        final ArrayBuilder arrayBuilder = (ArrayBuilder)o;
        arrayBuilder.getClass();
        final byte byte1 = reader.readByte(descriptor, n);
        Builder.ensureSpace(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = byte1;
    }

    @Override
    public final int sizeOf(final Object o) {
        final byte[] array = (byte[])o;
        array.getClass();
        return array.length;
    }

    public ByteArrayCodec(final CodecSource codecSource) {
        super(codecSource);
    }
}
