/*
 * Mutable pair of nullable Integers with value-based equality, copying and a dash-separated text
 * form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableIntegerPair implements IntegerPairFields, CopyableValue {
    public Integer first;
    public Integer second;

    public MutableIntegerPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void setSecond(Integer value) {
        this.second = value;
    }

    @Override
    public void setFirst(Integer value) {
        this.first = value;
    }

    @Override
    public Object copy() {
        // The copy shares the Integer objects, which are immutable, so a later set on either pair
        // leaves the other unchanged.
        return new MutableIntegerPair(this.first, this.second);
    }

    @Override
    public Integer getFirst() {
        return this.first;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutableIntegerPair
                && Intrinsics.areEqual(this.first, ((MutableIntegerPair) other).first)
                && Intrinsics.areEqual(this.second, ((MutableIntegerPair) other).second);
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so first 1 and second 2 give 31 + 2 = 33. Both fields are mutable, so
        // changing them changes the hash of a pair already held in a hash set.
        int result = (this.first != null ? this.first.hashCode() : 0) * 31;
        return result + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public Integer getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null side prints as "??", so first null and second 5 give "??-5".
        Object obj = this.first;
        if (obj == null) {
            obj = "??";
        }
        sb.append(obj);
        sb.append('-');
        Object obj2 = this.second;
        if (obj2 == null) {
            obj2 = "??";
        }
        sb.append(obj2);
        return sb.toString();
    }
}
