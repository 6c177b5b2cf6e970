/*
 * A sequence with no elements: iteration ends at once. Drop and take with any count return the
 * same shared instance, so no new objects are made.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override // unnamed.Droppable
    public final Sequence drop(int i7) {
        return EMPTY;
    }

    @Override // unnamed.LazySequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override // unnamed.LazySequence
    public final Sequence take(int i7) {
        return EMPTY;
    }
}
