// Stand-in for the UI toolkit's OffsetMapping.Identity: offsets in the original and the shown text are the same.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetMappings {
    public static final Function1 IDENTITY = offset -> offset;
}
