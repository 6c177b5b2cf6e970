/*
 * Read-only String view of another ListIterator. Moving through the list and asking for indices
 * are forwarded to delegate, with each element cast to String; add, set and remove always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableStringListIterator implements ListIterator {
    /**
     * No constructor assigns this, so it must be set before any forwarding call, or that call
     * throws NullPointerException.
     */
    public ListIterator delegate;

    public final void add(Object obj) {
        // The cast runs before the throw, so a non-String argument raises ClassCastException
        // instead.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    public final Object next() {
        // Throws ClassCastException if the delegate yields a non-String element.
        return (String) this.delegate.next();
    }

    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    public final Object previous() {
        return (String) this.delegate.previous();
    }

    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
