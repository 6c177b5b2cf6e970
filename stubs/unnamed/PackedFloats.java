// Stand-in for the UI toolkit's packFloats: two floats' bits in one long, the first in the high 32 bits (an Offset, Size or TransformOrigin).
package unnamed;

public final class PackedFloats {
    public static long pack(float high, float low) {
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 0xffffffffL);
    }
}
