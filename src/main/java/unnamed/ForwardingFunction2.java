/*
 * Re-renders content with a stored session id and timeout from a two-argument callback. invoke
 * takes the composer scope, checks that the second argument is an Integer and ignores its value,
 * ORs 1 into the stored flag bits and passes them through ChangedFlags.update before calling
 * ContentComposables.render. Both opcode branches make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingFunction2 implements Function2 {
    public final byte opcode;
    public final int sessionId;
    public final long timeoutMs;
    public final int flagBits;

    public ForwardingFunction2(int sessionId, long timeoutMs, int flagBits, byte opcode) {
        this.opcode = opcode;
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
        this.flagBits = flagBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        int flagBits = this.flagBits;
        long timeoutMs = this.timeoutMs;
        int sessionId = this.sessionId;
        ComposerScope composer = (ComposerScope) first;
        ((Integer) second).intValue();
        int changed = flagBits | 1;
        switch (opcode) {
            case 0:
                ContentComposables.render(sessionId, timeoutMs, composer, ChangedFlags.update(changed));
                return unit;
            default:
                ContentComposables.render(sessionId, timeoutMs, composer, ChangedFlags.update(changed));
                return unit;
        }
    }
}
