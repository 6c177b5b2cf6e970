// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array that a decoder appends to, then snapshots.
package unnamed;

public abstract class BaseBuilder {
    public abstract int getSize();

    public abstract void ensureCapacity(int capacity);

    public abstract Object snapshot();
}
