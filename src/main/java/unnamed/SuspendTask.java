package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * A suspend lambda whose body the kind picks (merged class). Kind 8 saves a popular bookmark (the first value is the
 * PostsViewModel, the second the Post). Kind 18 is collectAsStateWithLifecycle's producer: the flow (the second value)
 * collected into the state that its ReceiverContext holds (the host's lifecycle, the first value, stays started).
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;
    private int label;
    private Object receiver;

    public SuspendTask(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** A task over three values (kind 6: a selection applied to a grid's cells in a view model). */
    public SuspendTask(Object first, Object second, Object third, Continuation completion, byte kind) {
        this(first, second, completion, kind);
        this.third = third;
    }

    public Object third;

    @Override
    public Continuation create(Object value, Continuation completion) {
        SuspendTask task = new SuspendTask(first, second, completion, kind);
        task.receiver = value;
        task.third = third;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 22) {
            // ScopedEffect's body: the block (first) run with the effect scope (second).
            if (label == 0) {
                label = 1;
                Object outcome = ((Function2) first).invoke(second, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            }
            return Unit.INSTANCE;
        }
        if (kind == 18) {
            if (label == 0) {
                label = 1;
                MutableState state = (MutableState) ((ReceiverContext) receiver).receiver;
                Object outcome = ((Flow) second).collect((value, continuation) -> {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            }
            return Unit.INSTANCE;
        }
        if (label == 0) {
            label = 1;
            Object outcome = ((PostsViewModel) first).saveLink((Post) second, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
