/*
 * Holds three ShapeSpec values as one value object. It equals another triple only when all three
 * positions are equal, checked in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueTriple {
    public final ShapeSpec first;
    public final ShapeSpec second;
    public final ShapeSpec third;

    public ValueTriple(ShapeSpec first, ShapeSpec second, ShapeSpec third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ValueTriple)) {
            return false;
        }
        ValueTriple valueTriple = (ValueTriple) obj;
        return Intrinsics.areEqual(this.first, valueTriple.first) && Intrinsics.areEqual(this.second, valueTriple.second) && Intrinsics.areEqual(this.third, valueTriple.third);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (first*31 + second)*31 + third. For example, hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026, so swapping two values usually changes the result.
        return this.third.hashCode() + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31);
    }
}
