/*
 * Deferred call to SlotRenderer.renderSlot that holds every argument except the composer and
 * supplies them when invoked with one. The changed argument is flags with its lowest bit forced
 * on, passed through updateChangedFlags, and the Integer argument is only checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotContentLambda implements Function2 {
    public final Object value;
    public final Function1 state;
    public final int position;
    public final Function0 label;
    public final Function1 theme;
    public final Modifier3 modifier;
    public final ThemeShape shape;
    public final int flags;
    public final byte mask;

    public SlotContentLambda(Object value, Function1 state, int position, Function0 label, Function1 theme, Modifier3 modifier, ThemeShape shape, int flags, int mask) {
        this.value = value;
        this.state = state;
        this.position = position;
        this.label = label;
        this.theme = theme;
        this.modifier = modifier;
        this.shape = shape;
        this.flags = flags;
        // Narrowed to a byte, so values above 127 wrap to negatives before they reach renderSlot.
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        int changed = CoroutineUtilsKt.updateChangedFlags(this.flags | 1);
        SlotRenderer.renderSlot(this.value, this.state, this.position, this.label, this.theme, this.modifier, this.shape, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
