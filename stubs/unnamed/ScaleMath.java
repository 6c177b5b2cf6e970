// Stand-in for the UI toolkit's ContentScale computations on packed sizes (width and height as float bits, width high): minScale is Fit, scaleFor Crop.
package unnamed;

public final class ScaleMath {
    private static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    private static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float minScale(long source, long destination) {
        return Math.min(width(destination) / width(source), height(destination) / height(source));
    }

    public static float scaleFor(long source, long destination) {
        return Math.max(width(destination) / width(source), height(destination) / height(source));
    }
}
