package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Method references that take no value. kind 21: a screen view model's errorHandled (its error is cleared); kind 22: SelectionSet.clear. */
public final class NullaryMethodRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public NullaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            ((CoroutineViewModel) receiver).closeChannel();
        } else {
            ((SelectionSet) receiver).clear();
        }
        return Unit.INSTANCE;
    }
}
