// Stand-in for protobuf-lite's CodedInputStream as kotlin-reflect shades it: reads the protobuf wire format from a byte array.
package unnamed;

import java.util.Arrays;

/**
 * Reads protobuf tags, varints and length-delimited bytes from one array through a single
 * advancing position.
 */
public final class CodedInput {
    private final byte[] buffer;
    private int position;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
    }

    /** The next field tag, or 0 at the end of the input. */
    public int readTag() throws MessageParseException {
        if (position == buffer.length) {
            return 0;
        }
        int tag = (int) readVarint();
        if ((tag >>> 3) == 0) {
            throw new MessageParseException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public int readInt32() throws MessageParseException {
        return (int) readVarint();
    }

    /** A length-delimited value: bytes, a string or a nested message. */
    public AttributeData readBytes() throws MessageParseException {
        int size = readLength();
        AttributeData bytes = new AttributeData(Arrays.copyOfRange(buffer, position, position + size));
        position += size;
        return bytes;
    }

    /** Skips the value of a field with the given tag. */
    public void skipField(int tag) throws MessageParseException {
        // Wire types 3 and 4 (start and end group) throw here, where protobuf skips a whole group
        // or reports its end; nothing is returned.
        switch (tag & 7) {
            case 0:
                readVarint();
                return;
            case 1:
                skip(8);
                return;
            case 2:
                skip(readLength());
                return;
            case 5:
                skip(4);
                return;
            default:
                throw new MessageParseException("Protocol message tag had invalid wire type.");
        }
    }

    private int readLength() throws MessageParseException {
        int size = (int) readVarint();
        if (size < 0) {
            throw new MessageParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        skip(size);
        position -= size;
        return size;
    }

    private void skip(int count) throws MessageParseException {
        if (count > buffer.length - position) {
            throw new MessageParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        position += count;
    }

    private long readVarint() throws MessageParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            skip(1);
            byte b = buffer[position - 1];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new MessageParseException("CodedInputStream encountered a malformed varint.");
    }
}
