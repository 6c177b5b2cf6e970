/*
 * Reads and writes text-unit values on an Android Parcel as a type byte followed, for a specified
 * unit, by a float. The parcel field must be set before any call, and reads must happen in the
 * same order as the writes.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelTextUnit {
    public Parcel parcel;

    public final void writeFloatValue(float f) {
        Parcel parcel = this.parcel;
        parcel.writeFloat(f);
    }

    public final long readTextUnit() {
        Parcel parcel = this.parcel;
        byte b = parcel.readByte();
        // Byte 1 maps to type 4294967296 and byte 2 to 8589934592; any other byte maps to type 0.
        long value = b == 1 ? 4294967296L : b == 2 ? 8589934592L : 0L;
        // For type 0 no float is read, matching writeTextUnit, which writes no float for an
        // unspecified unit.
        if (TextUnits.isSame(value, 0L)) {
            return TextUnits.pack(Float.NaN, 0L);
        }
        return TextUnits.pack(parcel.readFloat(), value);
    }

    public final void writeUnitKind(byte b) {
        Parcel parcel = this.parcel;
        parcel.writeByte(b);
    }

    public final void writeTextUnit(long j) {
        // Type tag: 0 when unspecified, 1 and 2 for the two unit types.
        byte b;
        long type = TextUnits.rawType(j);
        boolean unspecified = TextUnits.isSame(type, 0L);
        if (unspecified) {
            b = 0;
        } else if (TextUnits.isSame(type, 4294967296L)) {
            b = 1;
        } else {
            b = 0;
            if (TextUnits.isSame(type, 8589934592L)) {
                b = 2;
            }
        }

        writeUnitKind(b);
        // The float is written only for a non-zero type, so an unspecified unit takes a single
        // byte.
        if (!TextUnits.isSame(TextUnits.rawType(j), 0L)) {
            writeFloatValue(TextUnits.rawValue(j));
        }
    }

    public final long readRoundedLong() {
        Parcel parcel = this.parcel;
        long value = parcel.readLong();
        long l = value;
        // Increments the low six bits when they hold 16 or more.
        long leftBits = 63L & l;
        if (leftBits >= 16) {
            // Example: 80 has low bits 16, so it becomes 81; 5 has low bits 5 and is returned
            // unchanged.
            l = (l & -64) | (leftBits + 1);
        }
        return l;
    }
}
