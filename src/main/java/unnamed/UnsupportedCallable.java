/*
 * Singleton CallableMember for declarations that cannot be invoked. call and getReturnType throw
 * UnsupportedOperationException, getMember returns null, isSuspendable is false and getParameters
 * is the empty list, so callers can still inspect it safely without calling it.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements CallableMember {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override // unnamed.CallableMember
    public final Object call(Object[] args) {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override // unnamed.CallableMember
    public final Member getMember() {
        // No reflective member backs this declaration, so callers must handle null here.
        return null;
    }

    @Override // unnamed.CallableMember
    public final Type getReturnType() {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override // unnamed.CallableMember
    public final boolean isSuspendable() {
        return false;
    }

    @Override // unnamed.CallableMember
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }
}
