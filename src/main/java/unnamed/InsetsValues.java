/*
 * Value holder for four integer edges. It has field-wise equality, a matching hash and a readable
 * string form.
 */
package unnamed;

public final class InsetsValues {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * The arguments run left, top, right, bottom, which differs from the order the fields are
     * declared in.
     */
    public InsetsValues(int i7, int i8, int i9, int i10) {
        this.left = i7;
        this.top = i8;
        this.right = i9;
        this.bottom = i10;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) obj;
        if (this.left != insetsValues.left || this.top != insetsValues.top || this.right != insetsValues.right || this.bottom != insetsValues.bottom) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31. For example, (1,
        // 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810. Large edges wrap silently on overflow.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i7 = this.left;
        int i8 = this.top;
        int i9 = this.right;
        int i10 = this.bottom;
        // For example, this produces InsetsValues(left=1, top=2, right=3, bottom=4).
        StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(i7);
        sb.append(", top=");
        sb.append(i8);
        sb.append(", right=");
        sb.append(i9);
        sb.append(", bottom=");
        sb.append(i10);
        sb.append(")");
        return sb.toString();
    }
}
