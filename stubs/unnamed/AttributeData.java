// Stand-in for protobuf-lite's ByteString as kotlin-reflect shades it: an immutable run of bytes.
package unnamed;

import java.util.Arrays;

public final class AttributeData {
    public static final AttributeData EMPTY = new AttributeData(new byte[0]);

    private final byte[] bytes;

    public AttributeData(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The bytes of this followed by those of other (concat in protobuf). */
    public AttributeData merge(AttributeData other) {
        if (other.bytes.length == 0) {
            return this;
        }
        if (bytes.length == 0) {
            return other;
        }
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new AttributeData(joined);
    }
}
