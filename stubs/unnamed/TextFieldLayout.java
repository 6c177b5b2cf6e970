// Stand-in for the UI toolkit's text field decoration layout: the container behind, then the label, the value (or the placeholder when it is empty).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextFieldLayout {
    public static void layout(String value, Function2 onValueChange, FieldOptions options, Function2 label, Function2 placeholder,
            Function2 leadingIcon, boolean readOnly, boolean enabled, boolean isError, KeyboardHandler interactionSource,
            PaddingValues padding, StateVector colors, Function2 container, ComposerScope composer, int changed, int changed1) {
        composer.startReplaceGroup(1830467724);
        if (container != null) {
            container.invoke(composer, 0);
        }
        if (label != null) {
            label.invoke(composer, 0);
        }
        if (value.isEmpty() && placeholder != null) {
            placeholder.invoke(composer, 0);
        } else {
            TextFieldUi.textField(value, onValueChange == null ? null : text -> onValueChange.invoke(text, null),
                    EmptyModifier.INSTANCE, enabled && !readOnly, null, null, options, true, 1, 1, null, null, interactionSource,
                    null, null, composer, 0);
        }
        composer.endReplaceGroup(false);
    }
}
