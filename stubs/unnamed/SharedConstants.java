// Stand-in for the UI toolkit's structuralEqualityPolicy.
package unnamed;

import java.util.Objects;

public final class SharedConstants {
    public static final SnapshotPolicy EQUALITY_POLICY = Objects::equals;
}
