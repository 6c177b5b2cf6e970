/*
 * Immutable value record for one pointer at one moment: identity, uptime, positions, pressed
 * state, pressure, type, hover, historical samples, and scroll, scale and pan data. Several
 * positions and the id are packed into longs and are compared, hashed and printed through helper
 * classes rather than as raw numbers. equals, hashCode and toString each cover all thirteen
 * fields, so two records with the same content are interchangeable as keys.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final byte type;
    public final float pressure;
    public final ArrayList historical;
    public final long position;
    public final float scaleGestureFactor;
    public final long uptimeMillis;
    public final long pointerId;
    public final boolean activeHover;
    public final long positionOnScreen;
    public final long scrollDelta;
    public final long originalEventPosition;
    public final long panGestureOffset;
    public final boolean down;

    /**
     * Arguments arrive in this order: id, uptime, screen position, position, down, pressure, type,
     * hover, history, scroll delta, scale factor, pan offset, original position.
     */
    public PointerInputEventData(long j, long j2, long j3, long j4, boolean z, float f, int i, boolean z2, ArrayList arrayList, long j5, float f2, long j6, long j7) {
        this.pointerId = j;
        this.uptimeMillis = j2;
        this.positionOnScreen = j3;
        this.position = j4;
        this.down = z;
        this.pressure = f;
        // The int type is narrowed to a byte, so only values from -128 to 127 keep their value.
        this.type = (byte) i;
        this.activeHover = z2;
        // The list is stored by reference, so later changes the caller makes to it also change
        // equals and hashCode results here.
        this.historical = arrayList;
        this.scrollDelta = j5;
        this.scaleGestureFactor = f2;
        this.panGestureOffset = j6;
        this.originalEventPosition = j7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData other = (PointerInputEventData) obj;
        // Fields are checked from cheapest and most selective to the list comparison near the end,
        // returning false at the first mismatch.
        if (!PointerIds.idsEqual(this.pointerId, other.pointerId)) {
            return false;
        }
        if (this.uptimeMillis != other.uptimeMillis) {
            return false;
        }
        if (!Offsets.offsetsEqual(this.positionOnScreen, other.positionOnScreen)) {
            return false;
        }
        if (!Offsets.offsetsEqual(this.position, other.position)) {
            return false;
        }
        if (this.down != other.down) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with a hash built from the float values.
        if (Float.compare(this.pressure, other.pressure) != 0) {
            return false;
        }
        // The historical lists must be equal element by element, in the same order.
        if (this.type != other.type || this.activeHover != other.activeHover || !this.historical.equals(other.historical) || !Offsets.offsetsEqual(this.scrollDelta, other.scrollDelta) || Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) != 0 || !Offsets.offsetsEqual(this.panGestureOffset, other.panGestureOffset) || !Offsets.offsetsEqual(this.originalEventPosition, other.originalEventPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field into one running hash with multiplier 31, starting from pointerId's
        // hash times 31. The fields follow the same order equals checks them, and
        // originalEventPosition's hash is added last without a further multiply.
        return Long.hashCode(this.originalEventPosition) + MiscUtil.hashLong(MiscUtil.hashObject(this.scaleGestureFactor, MiscUtil.hashLong((this.historical.hashCode() + MiscUtil.hashBoolean(MiscUtil.hashInt(this.type, MiscUtil.hashObject(this.pressure, MiscUtil.hashBoolean(MiscUtil.hashLong(MiscUtil.hashLong(MiscUtil.hashLong(Long.hashCode(this.pointerId) * 31, 31, this.uptimeMillis), 31, this.positionOnScreen), 31, this.position), 31, this.down), 31), 31), 31, this.activeHover)) * 31, 31, this.scrollDelta), 31), 31, this.panGestureOffset);
    }

    @Override
    public final String toString() {
        // Packed values are turned into readable text through their helpers, so ids, offsets and
        // the type print as values rather than raw longs.
        String idText = PointerIds.idToString(this.pointerId);
        String positionOnScreenText = Offsets.offsetToString(this.positionOnScreen);
        String positionText = Offsets.offsetToString(this.position);
        String typeText = PointerTypes.typeToString(this.type);
        String scrollDeltaText = Offsets.offsetToString(this.scrollDelta);
        String panGestureOffsetText = Offsets.offsetToString(this.panGestureOffset);
        String originalEventPositionText = Offsets.offsetToString(this.originalEventPosition);
        return "PointerInputEventData(id=" + idText + ", uptime=" + this.uptimeMillis + ", positionOnScreen=" + positionOnScreenText + ", position=" + positionText + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + typeText + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + scrollDeltaText + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + panGestureOffsetText + ", originalEventPosition=" + originalEventPositionText + ")";
    }
}
