package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow's collector as the list coroutine (PostOperationCoroutine) takes it: invoke emits. */
public final class FlowEmitter implements SuspendAction {
    public final FlowCollector collector;

    public FlowEmitter(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
