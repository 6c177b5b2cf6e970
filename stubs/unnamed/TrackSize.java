// Stand-in for the UI toolkit's grid track size: the spec that resolves it.
package unnamed;

public final class TrackSize {
    public final Object spec;

    public TrackSize(Object spec) {
        this.spec = spec;
    }
}
