// Stand-in for the UI toolkit's holder of a measured content size as state (a PackedSize in size).
package unnamed;

public final class SizeHolder {
    public final MutableState size = new SnapshotState(new PackedSize(0L));
}
