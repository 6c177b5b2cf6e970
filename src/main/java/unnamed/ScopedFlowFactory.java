/*
 * Flow that can produce a variant of itself for a given coroutine context, channel capacity and
 * overflow policy through collectWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ScopedFlowFactory extends Flow {
    // Fills in the arguments whose bit is set in mask.
    static Flow invokeWithDefaults(ScopedFlowFactory factory, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        // Bit 1 selects EmptyCoroutineContext, bit 2 selects capacity -3, and bit 4 selects
        // BufferOverflow.SUSPEND; e.g. mask 6 keeps the given context and replaces the other two.
        CoroutineContext resolvedContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;

        if ((mask & 2) != 0) {
            capacity = -3;
        }

        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }

        return factory.collectWith(resolvedContext, capacity, onBufferOverflow);
    }

    Flow collectWith(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
