/*
 * Zero-argument task whose opcode picks the action. Opcode 0 releases the target's handle and
 * returns Unit, and any other value wraps the target in a new DeferredValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueTask implements Function0 {
    public final byte opcode;
    public final DeferredOwner target;

    public DeferredValueTask(final DeferredOwner target, final byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0: {
                final DeferredOwner target = this.target;
                // With a null target, opcode 0 does nothing and still returns Unit.
                if (target != null) {
                    target.getHandle().release();
                }
                return Unit.INSTANCE;
            }
            default: {
                return new DeferredValue(this.target);
            }
        }
    }
}
