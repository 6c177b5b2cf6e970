// Stand-in for the UI toolkit's Constraints: min and max width and height packed in a long. Bits 0-1 are 0, minWidth takes bits 2-17, minHeight 18-32, maxWidth 33-48 and maxHeight 49-63, each max stored plus one (0 is unbounded).
package unnamed;

public final class ConstraintsUtils {
    public static final int INFINITY = Integer.MAX_VALUE;

    private static long field(int value, int bits) {
        return Math.min(value, (1 << bits) - 2) & 0xffffffffL;
    }

    private static long maxField(int value, int bits) {
        return value == INFINITY ? 0 : field(value, bits) + 1;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth, 16) << 2 | field(minHeight, 15) << 18 | maxField(maxWidth, 16) << 33 | maxField(maxHeight, 15) << 49;
    }

    public static int minWidth(long constraints) {
        return (int) (constraints >>> 2 & 0xffff);
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 18 & 0x7fff);
    }

    public static int maxWidth(long constraints) {
        int stored = (int) (constraints >>> 33 & 0xffff);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int maxHeight(long constraints) {
        int stored = (int) (constraints >>> 49 & 0x7fff);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    /** create with the parameters whose bit is set in defaults (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) left at 0 or unbounded. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return create((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? INFINITY : maxWidth, (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    /** constraints narrowed to lie within other. */
    public static long constrain(long other, long constraints) {
        return create(constrainWidth(other, minWidth(constraints)), constrainWidth(other, maxWidth(constraints)),
                constrainHeight(other, minHeight(constraints)), constrainHeight(other, maxHeight(constraints)));
    }

    /** constraints shrunk by horizontal and vertical (offset), never below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        int maxWidth = maxWidth(constraints);
        int maxHeight = maxHeight(constraints);
        return create(Math.max(0, minWidth(constraints) + horizontal), maxWidth == INFINITY ? INFINITY : Math.max(0, maxWidth + horizontal),
                Math.max(0, minHeight(constraints) + vertical), maxHeight == INFINITY ? INFINITY : Math.max(0, maxHeight + vertical));
    }

    /** Constraints.toString: "Constraints(minWidth = .., maxWidth = .., minHeight = .., maxHeight = ..)", Infinity for unbounded. */
    public static String describe(long constraints) {
        int maxW = maxWidth(constraints);
        int maxH = maxHeight(constraints);
        return "Constraints(minWidth = " + minWidth(constraints) + ", maxWidth = " + (maxW == INFINITY ? "Infinity" : String.valueOf(maxW))
                + ", minHeight = " + minHeight(constraints) + ", maxHeight = " + (maxH == INFINITY ? "Infinity" : String.valueOf(maxH)) + ")";
    }

    /** offset with the arguments in the order (horizontal, vertical, constraints). */
    public static long offset(int horizontal, int vertical, long constraints) {
        return offset(constraints, horizontal, vertical);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight); a parameter whose bit (1, 2, 4, 8) is set in defaults keeps its value. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return create((defaults & 1) != 0 ? minWidth(constraints) : minWidth, (defaults & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? minHeight(constraints) : minHeight, (defaults & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    public static int constrainHeight(int height, long constraints) {
        return constrainHeight(constraints, height);
    }

    public static int constrainWidth(int width, long constraints) {
        return constrainWidth(constraints, width);
    }
}
