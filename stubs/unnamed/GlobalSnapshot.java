package unnamed;

/** Stand-in for the UI toolkit's GlobalSnapshot. */
public final class GlobalSnapshot extends Snapshot {
}
