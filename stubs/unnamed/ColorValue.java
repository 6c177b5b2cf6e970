// Stand-in for the UI toolkit's Color value class boxed (packed: sRGB ARGB in the high 32 bits, or half-float channels with a colour-space id); withAlpha is Color.copy(alpha).
package unnamed;

public final class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }

    public static long withAlpha(float alpha, long color) {
        if ((color & 0x3fL) == 0L) {
            int argb = (int) (color >>> 32);
            int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
            return ((long) ((argb & 0xffffff) | (a << 24))) << 32;
        }
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 1023.0f);
        return (color & ~(0x3ffL << 6)) | (a << 6);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
