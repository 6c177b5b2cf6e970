/*
 * Value key that pairs a string with a map of extras and compares by both in equals and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Key2 {
    public final String key;
    public final Map extras;

    public Key2(String key, Map extras) {
        this.key = key;
        // Keeps a copy made by toMap, so later changes to the caller's map cannot alter equality
        // or the hash.
        this.extras = kotlin.collections.MapsKt.toMap(extras);
    }

    public final boolean equals(Object that) {
        if (this == that) return true;
        if (that instanceof Key2) {
            String key = ((Key2)that).key;
            if (Intrinsics.areEqual(this.key, key) && Intrinsics.areEqual(this.extras, ((Key2)that).extras))
                return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.extras.hashCode() + this.key.hashCode() * 31;
    }

    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
