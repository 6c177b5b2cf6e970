/*
 * Resumes a suspended CoroutineMachine.run. invokeSuspend stores the result in state and sets the
 * sign bit of flags. It then calls run again with zero arguments and this frame as its
 * continuation; the other fields hold the frame's saved values.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PackedDataMessage extends ContinuationImpl {
    public double doubleValue;
    public int flags;
    public int intValue;
    public int intValue2;
    public SyncFunction extra;
    public byte byteValue;
    public LongHolder nested;
    public Object state;
    public short shortValue;
    public short shortValue2;
    public int count;

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.state = obj;
        this.flags |= Integer.MIN_VALUE;
        return CoroutineMachine.run(0, 0L, 0L, 0.0d, null, this);
    }

    public PackedDataMessage(Continuation continuation) {
        super(continuation);
    }
}
