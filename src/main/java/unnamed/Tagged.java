/*
 * Value wrapper around a list of tags, compared, hashed and printed by that list. Equality goes
 * through Intrinsics.areEqual, so two null lists are equal and a null list never equals a non-null
 * one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Tagged extends TagSet {
    public final List tags;

    public Tagged(List list) {
        this.tags = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tagged)) {
            return false;
        }
        List list = ((Tagged) obj).tags;
        List list2 = this.tags;
        if (!Intrinsics.areEqual(list2, list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.tags;
        // A null list hashes to 0, which keeps hashCode consistent with the null-safe equals.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.tags;
        return "Tagged(tags=" + list + ")";
    }
}
