// Stand-in for the UI toolkit's BasicTextField(String): a text node that shows the value and takes typed text through the host view's input connection to onValueChange.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldUi {
    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox); the
     * options, transformation, callbacks and decoration are passed on by callers and not drawn here.
     */
    public static void textField(String value, Function1 onValueChange, Modifier3 modifier, boolean enabled, TextStyleSpec style, FieldConfig keyboardOptions, FieldOptions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualStyle visualTransformation, Function1 onTextLayout, KeyboardHandler interactionSource, InputState cursorBrush, ScopeHolder decorationBox, ComposerScope composer, int changed) {
        composer.startReplaceGroup(-1307094562);
        TextValue shown = new TextValue(value, PackedInts.pack(value.length(), value.length()), 4);
        Object slot = composer.rememberedValue();
        if (slot == SlotMarkers.empty) {
            slot = new TextInputHandler(shown, null, enabled);
            composer.updateRememberedValue(slot);
        }
        TextInputHandler handler = (TextInputHandler) slot;
        handler.editable = enabled;
        handler.state.valueListener = newValue -> onValueChange.invoke(((TextValue) newValue).annotatedText.text);
        handler.setValue(shown);
        BasicTexts.emit(modifier.then(new TextFieldElement(value, style == null ? TextStyleSpec.DEFAULT : style, singleLine ? 1 : maxLines, handler)), composer);
        composer.endReplaceGroup(false);
    }
}
