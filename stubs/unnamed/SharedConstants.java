// Stand-in for the UI toolkit's structuralEqualityPolicy.
package unnamed;

import java.util.Objects;

public final class SharedConstants {
    public static final SnapshotPolicy EQUALITY_POLICY = Objects::equals;
    /** The HTTP client's SetupRequest hook (a request before it is sent). */
    public static final ClientHook SETUP_HOOK = new ClientHook("SetupRequest");
}
