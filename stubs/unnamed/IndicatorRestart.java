// Stand-in for the restart lambda of TypeSystemDispatcher.indicatorBorder: recomposes it with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorRestart implements Function2 {
    private final TypeSystemDispatcher owner;
    private final boolean enabled;
    private final boolean isError;
    private final KeyboardHandler interactionSource;
    private final Modifier3 modifier;
    private final StateVector colors;
    private final ShapeSpec shape;
    private final float focusedWidth;
    private final float unfocusedWidth;
    private final int changed;
    private final int defaults;

    public IndicatorRestart(TypeSystemDispatcher owner, boolean enabled, boolean isError, KeyboardHandler interactionSource,
            Modifier3 modifier, StateVector colors, ShapeSpec shape, float focusedWidth, float unfocusedWidth, int changed,
            int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.indicatorBorder(enabled, isError, interactionSource, modifier, colors, shape, focusedWidth, unfocusedWidth,
                (ComposerScope) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
