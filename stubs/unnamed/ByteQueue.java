// Stand-in for okio's Buffer: bytes written at the end and read from the front; size is the count not yet read.
package unnamed;

import java.util.Arrays;

public class ByteQueue {
    public long size;
    private byte[] bytes = new byte[64];
    private int head;

    private void writeByte(int b) {
        int end = head + (int) size;
        if (end == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[end] = (byte) b;
        size++;
    }

    public void writeInt(int value) {
        writeByte(value >>> 24);
        writeByte(value >>> 16);
        writeByte(value >>> 8);
        writeByte(value);
    }

    /** Moves all of source's bytes to the end of this buffer. */
    public void write(ByteQueue source) {
        while (source.size > 0) writeByte(source.readByte());
    }

    public byte readByte() {
        if (size == 0) throw new java.util.NoSuchElementException("exhausted");
        size--;
        return bytes[head++];
    }

    public void skip(long byteCount) {
        if (byteCount > size) throw new java.util.NoSuchElementException("exhausted");
        head += (int) byteCount;
        size -= byteCount;
    }

    public int readInt() {
        return (readByte() & 0xff) << 24 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 8 | (readByte() & 0xff);
    }
}
