// Stand-in for the UI toolkit's TextUnit value-class helpers: unit type in bits 32..39 (1 sp, 2 em), float value in the low 32.
package unnamed;

public final class TextUnits {
    public static final long SP = 4294967296L;
    /** TextUnit.Unspecified: no unit type, NaN value. */
    public static final long UNSPECIFIED = 0x7fc00000L;

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static long rawType(long unit) {
        return unit & 0xff00000000L;
    }

    public static float rawValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
