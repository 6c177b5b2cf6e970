// Stand-in for a Ktor client hook's interceptor (a suspend lambda around the plugin's handler); the stand-in client runs no pipelines.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class InterceptorLambda {
    public final Function3 handler;
    public final byte kind;

    public InterceptorLambda(Function3 handler, Continuation continuation, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
