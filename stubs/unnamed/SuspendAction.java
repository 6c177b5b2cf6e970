// Stand-in for kotlinx.coroutines' FlowCollector as R8 left its lambda classes: emit is their invoke.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SuspendAction extends FlowCollector {
    Object invoke(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }
}
