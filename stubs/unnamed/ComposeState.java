// Stand-in for the UI toolkit's rememberSaveable: the stand-in host keeps no saved instance state (no SavedStateRegistry), so the value lives as long as its group, as with remember; rememberSerializable is the same for a mutableStateOf(null).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeState {
    public static Object rememberSaved(Object[] inputs, SaverSpec saver, Function0 init, ComposerScope composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == SlotMarkers.empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static MutableState rememberSerializable(ValueSerializer serializer, ComposerScope composer) {
        Object value = composer.rememberedValue();
        if (value == SlotMarkers.empty) {
            value = new SnapshotState(null);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
