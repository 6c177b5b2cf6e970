/*
 * Wraps a bound one-argument method reference: whatever kind holds, invoke casts the receiver to
 * LinkdingAuthViewModel, passes the value as a String to setClientCertAlias, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Method references that take one value. kind 3: LinkdingAuthViewModel.setClientCertAlias. */
public final class UnaryMethodRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public UnaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((LinkdingAuthViewModel) receiver).setClientCertAlias((String) value);
        return Unit.INSTANCE;
    }
}
