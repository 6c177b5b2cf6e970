// Stand-in for the HTTP client's hook interceptors: each hands the intercepted subject to the hook's handler (kind 5 with the
// pipeline context as well).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAction implements Function2 {
    public final Object handler;
    public final byte kind;

    public LambdaAction(Object handler, Continuation continuation, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context, Object subject) {
        return kind == 3 ? ((Function1) handler).invoke(subject) : ((Function2) handler).invoke(context, subject);
    }
}
