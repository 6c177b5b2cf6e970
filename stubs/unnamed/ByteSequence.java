// Stand-in for okio's ByteString: an immutable run of bytes (utf8 keeps the text it was made from), ordered bytewise unsigned.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteSequence implements Comparable<ByteSequence> {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] data;
    public String utf8;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    /** Whether byteCount bytes from offset equal the first byteCount bytes of other. */
    public boolean rangeEquals(int offset, ByteSequence other, int byteCount) {
        return offset >= 0 && offset + byteCount <= data.length && byteCount <= other.data.length
            && Arrays.equals(data, offset, offset + byteCount, other.data, 0, byteCount);
    }

    public String hex() {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    public String utf8() {
        if (utf8 == null) {
            utf8 = new String(data, StandardCharsets.UTF_8);
        }
        return utf8;
    }

    @Override
    public int compareTo(ByteSequence other) {
        int n = Math.min(data.length, other.data.length);
        for (int i = 0; i < n; i++) {
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(data.length, other.data.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // This stub always gives hex, while okio gives [size=0] when empty, [text=…] for readable
        // UTF-8, and cuts the hex after 64 bytes.
        return "[hex=" + hex() + "]";
    }
}
