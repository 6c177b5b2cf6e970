/*
 * Deferred call to CertScopeProvider.render with its captured arguments, run when a composer is
 * supplied. As in the other captured-argument callbacks, flags gets bit 1 forced on and goes
 * through updateChangedFlags, and the Integer argument is only checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueContentLambda implements Function2 {
    public final TimeSource2 config;
    public final boolean enabled;
    public final BrushSpec brush;
    public final boolean active;
    public final long duration;
    public final float weight;
    public final Modifier3 modifier;
    public final short flags;
    public final byte mask;

    public ValueContentLambda(TimeSource2 config, boolean enabled, BrushSpec brush, boolean active, long duration, float weight, Modifier3 modifier, int flags, int mask) {
        this.config = config;
        this.enabled = enabled;
        this.brush = brush;
        this.active = active;
        this.duration = duration;
        this.weight = weight;
        this.modifier = modifier;
        // flags is stored as a short and mask as a byte, so larger ints are truncated; flags
        // widens back to int before the OR.
        this.flags = (short) flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        int changed = CoroutineUtilsKt.updateChangedFlags(this.flags | 1);
        CertScopeProvider.render(this.config, this.enabled, this.brush, this.active, this.duration, this.weight, this.modifier, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
