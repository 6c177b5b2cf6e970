// Stand-in for the UI toolkit's snapshot state factories (mutableStateOf).
package unnamed;

public final class States {
    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
