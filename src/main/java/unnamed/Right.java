/*
 * Right case of Either, holding a Datum that may be null. Equality starts with an identity check
 * and then compares the values null-safely, and the hash is 0 for a null value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Right extends Either {

    public final Datum value;

    public Right(Datum datum) {
        this.value = datum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Intrinsics.areEqual treats two nulls as equal, so two Right(null) values are equal,
            // both hashing to 0.
            return other instanceof Right && Intrinsics.areEqual(this.value, ((Right) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Datum datum = this.value;
        if (datum == null) {
            return 0;
        }
        return datum.hashCode();
    }

    @Override
    public final String toString() {
        return "Right(value=" + this.value + ')';
    }
}
