/*
 * Describes an encoding setup by line length and two flags, and computes how many output bytes a
 * given input length encodes to. Input is counted in 3-byte blocks that each become 4 bytes, with
 * 2-byte line breaks added only when padding is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Base64Codec {

    private static final int BYTES_PER_UNENCODED_BLOCK = 3;
    private static final int BYTES_PER_ENCODED_BLOCK = 4;

    public static final Base64Codec INVALID_VALUE = new Base64Codec(-1, false, false);

    public static final byte[] CHUNK_SEPARATOR = new byte[] { '\r', '\n' };

    public final boolean urlSafe;

    public final boolean padding;

    public final int lineLength;

    public final int chunkLength;

    static {
        new Base64Codec(-1, true, false);
        new Base64Codec(76, false, true);
        new Base64Codec(64, false, true);
    }

    public Base64Codec(final int lineLength, final boolean urlSafe, boolean padding) {
        this.urlSafe = urlSafe;
        this.padding = padding;
        this.lineLength = lineLength;
        // urlSafe and padding together are rejected with an IllegalArgumentException.
        if (this.urlSafe && this.padding) {
            Intrinsics.throwIllegalArgument("Failed requirement.");
            throw null;
        }

        // Integer division, so a lineLength of -1 gives 0 and 76 gives 19.
        this.chunkLength = lineLength / BYTES_PER_ENCODED_BLOCK;
    }

    /**
     * Returns the number of encoded bytes needed for the given input length, including CRLF line
     * separators when lines are split.
     */
    public final int encodedLength(final int inAvail) {
        // A partial last block still takes a full 4 bytes: 10 input bytes give 3 blocks (12) plus
        // 4, so 16.
        int result = (inAvail / BYTES_PER_UNENCODED_BLOCK) * BYTES_PER_ENCODED_BLOCK;
        if (inAvail % BYTES_PER_UNENCODED_BLOCK != 0) {
            result += BYTES_PER_ENCODED_BLOCK;
        }

        if (result >= 0) {
            if (padding) {
                // One break between each pair of lines: 100 input bytes encode to 136, and with
                // lineLength 76, (136 - 1) / 76 = 1 break adds 2, giving 138.
                result += (result - 1) / lineLength << 1;
            }
            if (result >= 0) {
                return result;
            }
        }
        // A negative total means the int arithmetic overflowed, which is reported as Input is too
        // big.
        Intrinsics.throwIllegalArgument("Input is too big");
        return 0;
    }
}
