/*
 * Immutable value that wraps a pointer icon type code stored as a short; equality, hash code and
 * text form all depend only on that code.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIcon {
    public final short type;

    public AndroidPointerIcon(int i) {
        // The cast keeps only the low 16 bits, so an argument of 65537 is stored as 1.
        this.type = (short) i;
    }

    public final boolean equals(Object obj) {
        if (this == obj || ((obj != null ? obj.getClass() : null) == AndroidPointerIcon.class && this.type == ((AndroidPointerIcon) obj).type)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.type;
    }

    public final String toString() {
        return MiscUtil.concatIntString(this.type, "AndroidPointerIcon(type=", ")");
    }
}
