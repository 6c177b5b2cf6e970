// Stand-in for the UI toolkit's snapshot state factories (mutableStateOf).
package unnamed;

public final class States {
    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** mutableStateOf as the default-value lambdas name it. */
    public static MutableState mutableOf(Object value) {
        return mutableStateOf(value);
    }

    /** rememberUpdatedState: a remembered state set to the latest value on each composition. */
    public static MutableState rememberUpdated(Object value, ComposerScope composer) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.empty) {
            state = new SnapshotState(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }
}
