/*
 * Holds four corner values, one per corner in start and end order, as an immutable value object.
 * copy derives a modified instance field by field, equals compares all four fields through
 * LongCompare.isEqual, and hashCode folds them together through MiscUtil.hashLong.
 */
package unnamed;

public final class CornerRadii {
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public CornerRadii(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * Each argument is checked on its own, so on (1, 2, 3, 4) the call copy(16, 5, 16, 16) yields
     * (1, 5, 3, 4); a field can never be set to 16 through this method, because that value always
     * keeps the current one.
     */
    public final CornerRadii copy(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        // 16 marks a value that keeps the current one
        long copiedTopStart = topStart != 16L ? topStart : this.topStart;
        long copiedTopEnd = topEnd != 16L ? topEnd : this.topEnd;
        long copiedBottomEnd = bottomEnd != 16L ? bottomEnd : this.bottomEnd;
        long copiedBottomStart = bottomStart != 16L ? bottomStart : this.bottomStart;

        return new CornerRadii(copiedTopStart, copiedTopEnd, copiedBottomEnd, copiedBottomStart);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && (o instanceof CornerRadii)) {
            CornerRadii other = (CornerRadii) o;
            // Fields are compared through LongCompare.isEqual rather than ==, and any argument
            // that is not a CornerRadii, null included, yields false.
            return LongCompare.isEqual(this.topStart, other.topStart) && LongCompare.isEqual(this.topEnd, other.topEnd) && LongCompare.isEqual(this.bottomEnd, other.bottomEnd) && LongCompare.isEqual(this.bottomStart, other.bottomStart);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first three fields are chained through MiscUtil.hashLong with multiplier 31, and the
        // hash of bottomStart is added to that result at the end.
        int topStartHash = MiscUtil.hashLong(Long.hashCode(this.topStart) * 31, 31, this.topEnd);
        int topEndHash = MiscUtil.hashLong(topStartHash, 31, this.bottomEnd);
        int bottomEndHash = Long.hashCode(this.bottomStart);
        return topEndHash + bottomEndHash;
    }

}
