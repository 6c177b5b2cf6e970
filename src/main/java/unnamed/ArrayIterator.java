/*
 * Iterates the non-null entries of an ArrayStore's items array in index order, skipping null
 * slots, through the Kotlin AbstractIterator protocol of computeNext, setNext and done.
 */
package unnamed;

import kotlin.collections.AbstractIterator;

public final class ArrayIterator extends AbstractIterator {
    public int index;
    public final ArrayStore source;

    public ArrayIterator(ArrayStore arrayStore) {
        this.source = arrayStore;
        // Starts at -1 so the first computeNext advances to slot 0.
        this.index = -1;
    }

    @Override
    public final void computeNext() {
        Object[] items;
        do {
            int i = this.index + 1;
            this.index = i;
            // The array is read from the source on every step rather than cached in this iterator.
            items = this.source.items;
            if (i >= items.length) {
                break;
            }
        } while (items[this.index] == null);
        int current = this.index;
        Object[] currentItems = this.source.items;
        // The loop stops either at a non-null slot or past the end, so reaching the end means no
        // elements remain.
        if (current >= currentItems.length) {
            // no elements left
            done();
            return;
        }
        Object next = currentItems[current];
        next.getClass();
        setNext(next);
    }
}
