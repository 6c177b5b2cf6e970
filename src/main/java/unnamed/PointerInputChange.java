/*
 * Holds one pointer's current and previous time, position and pressed state, its pressure, type,
 * and scroll, scale and pan data, plus mutable consumption state. Positions and deltas are packed
 * into longs and formatted through Offsets.toText. When original is set, isConsumed() and
 * consume() follow the chain of originals and act on its last link, so consuming any copy marks
 * that shared change. Historical samples are optional and read back as an empty list when unset.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;

public final class PointerInputChange {
    public final long scrollDelta;
    /**
     * When non-null, consumption state is read from and written to this change instead of the
     * local flags.
     */
    public PointerInputChange original;
    public final long pointerId;
    public final long uptimeMillis;
    public final long panOffset;
    public final long previousPosition;
    /**
     * Null unless set by the longer constructor or by direct assignment; getHistorical()
     * substitutes EmptyList.
     */
    public List historical;
    public final long previousUptimeMillis;
    public final long position;
    public final byte type;
    public final float scaleFactor;
    /**
     * Zero from the shorter constructor; the longer one overwrites it with its argument.
     */
    public long consumedMask;
    public final float pressure;
    public boolean consumedFlag;
    public boolean wasConsumed;
    public final boolean pressed;
    public final boolean previousPressed;

    public PointerInputChange(
        long pointerId,
        long uptimeMillis,
        long position,
        boolean pressed,
        float pressure,
        long previousUptimeMillis,
        long previousPosition,
        boolean previousPressed,
        boolean consumed,
        int type,
        long scrollDelta,
        float scaleFactor,
        long panOffset
    ) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        // The int type is narrowed to a byte, so values outside -128..127 wrap. Example: 300 is
        // stored as 44.
        this.type = (byte) type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.consumedMask = 0L;
        // Both consumption flags start from the same consumed argument.
        this.consumedFlag = consumed;
        this.wasConsumed = consumed;
    }

    public final List getHistorical() {
        List list = this.historical;
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    public final boolean isConsumed() {
        PointerInputChange originalChange = this.original;
        if (originalChange != null) {
            return originalChange.isConsumed();
        }
        // On a change with no original, either flag being true counts as consumed.
        return this.consumedFlag || this.wasConsumed;
    }

    public final void consume() {
        PointerInputChange originalChange = this.original;
        if (originalChange == null) {
            this.consumedFlag = true;
            this.wasConsumed = true;
        } else if (originalChange != null) {
            // Recursion continues along original links until a change without one is reached, and
            // only that change's flags are set.
            originalChange.consume();
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append(PointerIds.toText(this.pointerId));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(Offsets.toText(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(Offsets.toText(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Uses isConsumed(), so the text shows the state of the original chain rather than only
        // the local flags.
        sb.append(isConsumed());
        sb.append(", type=");
        sb.append(PointerTypes.toText(this.type));
        sb.append(", historical=");
        sb.append(getHistorical());
        sb.append(", scrollDelta=");
        sb.append(Offsets.toText(this.scrollDelta));
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(Offsets.toText(this.panOffset));
        sb.append(')');
        return sb.toString();
    }

    /**
     * Delegates to the shorter constructor, then replaces historical and consumedMask with the
     * given values.
     */
    public PointerInputChange(
        long pointerId,
        long uptimeMillis,
        long position,
        boolean pressed,
        float pressure,
        long previousUptimeMillis,
        long previousPosition,
        boolean previousPressed,
        boolean consumed,
        int type,
        List historical,
        long scrollDelta,
        float scaleFactor,
        long panOffset,
        long consumedMask
    ) {
        this(
            pointerId,
            uptimeMillis,
            position,
            pressed,
            pressure,
            previousUptimeMillis,
            previousPosition,
            previousPressed,
            consumed,
            type,
            scrollDelta,
            scaleFactor,
            panOffset
        );
        this.historical = historical;
        this.consumedMask = consumedMask;
    }
}
