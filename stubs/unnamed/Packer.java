// Stand-in for the UI toolkit's ceilToIntPx: a pixel size rounded up to a whole pixel.
package unnamed;

public final class Packer {
    public static int packInt(float value) {
        return (int) Math.ceil(value);
    }
}
