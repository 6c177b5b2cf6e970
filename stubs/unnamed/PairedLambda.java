// Stand-in for the Compose lambda (kind 21) that gives an error context's composition trace of an effect.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PairedLambda implements Function0 {
    public final ErrorHandlerElement handler;
    public final Object owner;

    public PairedLambda(ErrorHandlerElement handler, Object owner, byte kind) {
        this.handler = handler;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return handler.traceOf(owner);
    }
}
