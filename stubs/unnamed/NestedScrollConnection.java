package unnamed;

/** Stand-in for the UI toolkit's NestedScrollConnection; no members are called. */
public interface NestedScrollConnection {
}
