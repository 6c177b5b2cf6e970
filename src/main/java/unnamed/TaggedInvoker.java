/*
 * Implements a two-argument function whose opcode selects one of ten small operations: four
 * indexed lookups on a provider, building a scroll modifier, three folds over coroutine context
 * elements that look for thread-bound elements, applying a default callback, and reading an
 * expansion animation state. Instances hold only the opcode, so each branch relies on the caller
 * passing the argument types it casts to.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaggedInvoker implements Function2 {
    public final byte opcode;

    public TaggedInvoker(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte opcode = this.opcode;
        Integer count = null;
        boolean vertical = false;
        switch (opcode) {
            case 0:
                IndexedProvider valueProvider = (IndexedProvider) first;
                return valueProvider.valueAt((Integer) second);
            case 1:
                IndexedProvider keyProvider = (IndexedProvider) first;
                return keyProvider.keyAt((Integer) second);
            case 2:
                IndexedProvider itemProvider = (IndexedProvider) first;
                return itemProvider.itemAt((Integer) second);
            case 3:
                IndexedProvider entryProvider = (IndexedProvider) first;
                return entryProvider.entryAt((Integer) second);
            case 4:
                UiScope scope = (UiScope) first;
                ScrollSetup config = (ScrollSetup) second;
                // Only Vertical sets the flag; any other orientation gives a non-vertical
                // modifier.
                ScrollOrientation orientation = (ScrollOrientation) config.orientation.getValue();
                if (orientation == ScrollOrientation.Vertical) {
                    vertical = true;
                }
                return ScrollModifiers.create(config.scrollState.current(), vertical);
            case 5:
                Object accumulated = first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Counts thread-bound elements in a fold: starting from 0, the first such element
                // replaces the accumulator, the next sees a non-Integer and yields 2, then 3 and
                // so on. Other elements leave the accumulator unchanged.
                if (element instanceof ThreadBoundElement) {
                    Object boxed = null;
                    if (first instanceof Integer) {
                        count = (Integer) first;
                        boxed = count;
                    }

                    int countValue;
                    if (boxed != null) {
                        countValue = count;
                    } else {
                        countValue = 1;
                    }

                    if (countValue == 0) {
                        accumulated = element;
                    } else {
                        accumulated = countValue + 1;
                    }
                }

                return accumulated;
            case 6:
                ThreadBoundElement found = (ThreadBoundElement) first;
                CoroutineContext.Element candidate = (CoroutineContext.Element) second;
                Object result;
                // Keeps the first thread-bound element; once one is found, later elements are
                // ignored.
                if (found != null) {
                    result = found;
                } else if (candidate instanceof ThreadBoundElement) {
                    result = (ThreadBoundElement) candidate;
                } else {
                    result = null;
                }

                return result;
            case 7:
                ThreadStateHolder holder = (ThreadStateHolder) first;
                CoroutineContext.Element next = (CoroutineContext.Element) second;
                if (next instanceof ThreadBoundElement) {
                    ThreadBoundElement bound = (ThreadBoundElement) next;
                    ContextMap context = holder.context;
                    Object[] values = holder.values;
                    int index = holder.index;
                    // Stores each thread-bound element's captured value and the element itself at
                    // the same index, then advances the index; both arrays need room for every
                    // such element or indexing throws.
                    values[index] = bound.captureValue();
                    holder.elements[holder.index++] = bound;
                }

                return holder;
            case 8:
                Unit unit = (Unit) second;
                // The second argument must be Unit; the first is handed to the default callback
                // and the result is always Unit.
                Callbacks.defaultCallback.apply(first);
                return Unit.INSTANCE;
            default:
                UiScope layoutScope = (UiScope) first;
                return ((ExpansionAnimationState) second).getState();
        }
    }
}
