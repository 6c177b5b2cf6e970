// Stand-in for the library coroutine that hands an event (and its value) to the suspend handler its owner keeps for a type.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BookmarkSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OwnerHolder owner;
    public final TypeDescriptor type;
    public final Event event;
    public final Object value;
    private int label;

    public BookmarkSyncCoroutine(OwnerHolder owner, TypeDescriptor type, Event event, Object value, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.type = type;
        this.event = event;
        this.value = value;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new BookmarkSyncCoroutine(owner, type, event, value, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BookmarkSyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Function3 handler = (Function3) owner.handlers.get(type);
            if (handler != null && handler.invoke(event, value, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
