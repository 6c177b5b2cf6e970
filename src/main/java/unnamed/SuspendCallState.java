/*
 * Continuation frame for a suspending Owner.process call. Its fields hold the call's values
 * between suspensions. On resume it stores the incoming value and calls process again with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public CallCursor cursor;
    public TaggedHolder holder;
    public Object input;
    public final Owner owner;
    public CallCursor pending;
    public Scope scope;
    public int state;

    public SuspendCallState(Owner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // Setting the sign bit of the label follows the Kotlin coroutine convention of marking a
        // frame that is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
