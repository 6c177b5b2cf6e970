/*
 * A final subclass of CapacityHolder with no behaviour of its own; it passes its initial capacity
 * straight to the parent.
 */
package unnamed;

public final class IndexedHolder extends CapacityHolder {
    public IndexedHolder(int initialCapacity) {
        super(initialCapacity);
    }
}
