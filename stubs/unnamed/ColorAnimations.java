// Stand-in for the UI toolkit's animateColorAsState; the plain composer has no frame clock, so the state takes the target at once.
package unnamed;

public final class ColorAnimations {
    public static ValueState animate(long target, RangeViewModel spec, ComposerScope composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.empty) {
            state = new SnapshotState(new ColorValue(target));
            composer.updateRememberedValue(state);
        }
        SnapshotState snapshot = (SnapshotState) state;
        if (((ColorValue) snapshot.getValue()).packed != target) {
            snapshot.setValue(new ColorValue(target));
        }
        return snapshot;
    }
}
