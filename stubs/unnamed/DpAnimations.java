// Stand-in for the UI toolkit's animateDpAsState; the plain composer has no frame clock, so the state takes the target at once.
package unnamed;

public final class DpAnimations {
    public static ValueState animate(float target, RangeViewModel spec, ComposerScope composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.empty) {
            state = new SnapshotState(new DpValue(target));
            composer.updateRememberedValue(state);
        }
        SnapshotState snapshot = (SnapshotState) state;
        if (((DpValue) snapshot.getValue()).value != target) {
            snapshot.setValue(new DpValue(target));
        }
        return snapshot;
    }
}
