// Stand-in for the UI toolkit's GlobalSnapshot.
package unnamed;

public final class GlobalSnapshot extends Snapshot {
}
