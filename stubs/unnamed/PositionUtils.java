// Stand-in for the UI toolkit's text field position helpers: decorator to text-layout coordinates, and clamping an Offset into a Rect.
package unnamed;

public final class PositionUtils {
    /** The position (in the decorator's coordinates) in the text layout's; unchanged while either is not attached. */
    public static long toLocalPosition(TextLayoutState state, long position) {
        LayoutCoordinates text = state.getCursorHandle();
        LayoutCoordinates decorator = state.getStartHandle();
        if (text == null || decorator == null || !text.isAttached() || !decorator.isAttached()) {
            return position;
        }
        return text.localPositionOf(decorator, position);
    }

    public static long coerceIn(long position, Rect bounds) {
        float x = Math.max(bounds.left, Math.min(bounds.right, Float.intBitsToFloat((int) (position >> 32))));
        float y = Math.max(bounds.top, Math.min(bounds.bottom, Float.intBitsToFloat((int) position)));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
