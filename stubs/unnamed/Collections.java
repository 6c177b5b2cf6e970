// Stand-in for kotlin.collections' build() of a list builder: the builder, now read-only.
package unnamed;

import kotlin.collections.builders.ListBuilder;

public final class Collections {
    public static ListBuilder unmodifiable(ListBuilder list) {
        return (ListBuilder) list.build();
    }
}
