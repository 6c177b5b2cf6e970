// Stand-in for the UI toolkit's Color.toArgb: a packed colour (sRGB in the high 32 bits, or half-float channels with a colour-space id) as an ARGB int.
package unnamed;

import android.util.Half;

public final class ColorKt {
    public static int toArgb(long color) {
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        int red = channel(Half.toFloat((short) (color >>> 48)));
        int green = channel(Half.toFloat((short) (color >>> 32)));
        int blue = channel(Half.toFloat((short) (color >>> 16)));
        int alpha = Math.round(((color >>> 6) & 0x3ffL) / 1023.0f * 255.0f);
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }
}
