// Stand-in for the restart lambda of TypeSystemDispatcher.textField: recomposes it with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldRestart implements Function2 {
    private final TypeSystemDispatcher owner;
    private final String value;
    private final Function2 onValueChange;
    private final boolean enabled;
    private final boolean readOnly;
    private final TextTransformation transformation;
    private final KeyboardHandler interactionSource;
    private final Function2 label;
    private final Function2 placeholder;
    private final StateVector colors;
    private final PaddingValues padding;
    private final Function2 container;
    private final int changed;

    public TextFieldRestart(TypeSystemDispatcher owner, String value, Function2 onValueChange, boolean enabled, boolean readOnly,
            TextTransformation transformation, KeyboardHandler interactionSource, Function2 label, Function2 placeholder,
            StateVector colors, PaddingValues padding, Function2 container, int changed) {
        this.owner = owner;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.textField(value, onValueChange, enabled, readOnly, transformation, interactionSource, label, placeholder, colors,
                padding, container, (ComposerScope) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
