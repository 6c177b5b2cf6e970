package unnamed;

import java.util.Objects;

/** Stand-in for the UI toolkit's structuralEqualityPolicy. */
public final class SharedConstants {
    public static final SnapshotPolicy EQUALITY_POLICY = Objects::equals;
}
