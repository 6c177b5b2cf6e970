/*
 * Rebuilds a label-row call when invoked: the Function2 receives a ComposerScope and an Integer,
 * and passes the modifier, icon, title, subtitle, enabled flag and variant captured at
 * construction to LabelRowKt.labelRow. All state is fixed in the constructor. Each call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnotatedInvoker implements Function2 {
    public final Modifier3 modifier;
    public final VectorIcon icon;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int changedFlags;
    public final byte variant;

    public AnnotatedInvoker(Modifier3 modifier3, VectorIcon labelIcon, String title, String subtitle, boolean enabled, int changedFlags, int i) {
        this.modifier = modifier3;
        this.icon = labelIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        // The int is narrowed to a byte, so only its low 8 bits survive; for example 300 is stored
        // as 44.
        this.variant = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ComposerScope composerScope;
        int i;
        composerScope = (ComposerScope) obj;
        ((Integer) changed).intValue();
        // The second argument is only cast and unboxed, so a non-Integer throws
        // ClassCastException, and its value is ignored. The flags come from changedFlags with bit
        // 0 forced on before updateChangedFlags; for example 6 becomes 7.
        i = CoroutineUtilsKt.updateChangedFlags(this.changedFlags | 1);
        LabelRowKt.labelRow(this.modifier, this.icon, this.title, this.subtitle, this.enabled, composerScope, i, this.variant);
        return Unit.INSTANCE;
    }
}
