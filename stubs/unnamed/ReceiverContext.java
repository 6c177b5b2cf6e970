// Stand-in for Compose's ProduceStateScopeImpl: the state being produced together with the coroutine context it is produced in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ReceiverContext implements ContextProvider {
    public final Receiver receiver;
    public final CoroutineContext context;

    public ReceiverContext(Receiver receiver, CoroutineContext context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
