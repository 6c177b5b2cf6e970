/*
 * Growable short array that backs a builder, with size counting the slots in use. Growth at least
 * doubles the storage, and a snapshot copies exactly the used prefix.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends BaseBuilder {
    public int size;
    public short[] data;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.data;
        // The array grows to the larger of the request and double the current length. For example,
        // length 8 with a request of 10 gives 16, while a request of 40 gives 40.
        if (sArr.length < i) {
            int length = sArr.length << 1;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(sArr, i);
        }
    }

    @Override
    public final Object snapshot() {
        // The copy is cut to size, so spare capacity and later writes do not leak into the
        // snapshot.
        return new ShortSnapshot(Arrays.copyOf(this.data, this.size));
    }
}
