// Stand-in for kotlin-reflect's AbstractTypeRefiner (refines a type for the type checker); collectFocusState is the UI toolkit's collectIsFocusedAsState, kept in the same merged class.
package unnamed;

public interface TypeRefiner {
    PartA refine(PartA type);

    /** Whether the source's interactions leave it focused; the stand-in text field emits none, so it stays false. */
    static ValueState collectFocusState(KeyboardHandler interactionSource, ComposerScope composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.empty) {
            state = new SnapshotState(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (ValueState) state;
    }
}
