/*
 * Continuation that saves the resumed value in result and sets the top bit of label. It then
 * re-enters owner.perform with null arguments and itself, so the suspended call can tell it is
 * resuming.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public int label;
    public final SuspendingOwner owner;

    public Object result;
    public boolean savedFlag;

    public ResumeContinuation2(SuspendingOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.perform(null, null, this);
    }
}
