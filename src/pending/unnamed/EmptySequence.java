package unnamed;

import java.util.Iterator;

/**
 * One shared instance. take and drop ignore any count and return this same EMPTY object.
 */
public final class EmptySequence implements LazySequence, Droppable {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override // unnamed.Droppable
    public final LazySequence drop(int i7) {
        return EMPTY;
    }

    @Override // unnamed.LazySequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override // unnamed.LazySequence
    public final LazySequence take() {
        return EMPTY;
    }
}
