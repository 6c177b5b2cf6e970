/*
 * Wraps a short read as an unsigned value from 0 to 65535 for ordering and printing. Equality and
 * hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short data;

    public UnsignedShort(short s) {
        this.data = s;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        short s = ((UnsignedShort) obj).data;
        // Masking with 0xffff turns negative shorts into large values. For example, data -1
        // compares as 65535, above 1.
        return Intrinsics.compare(this.data & 0xffff, s & 0xffff);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedShort) || this.data != ((UnsignedShort) obj).data) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        short s = this.data;
        // Uses the signed value, which stays consistent with equals on the raw bits.
        return Short.hashCode(s);
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, data -1 prints 65535.
        return String.valueOf(this.data & 0xffff);
    }
}
