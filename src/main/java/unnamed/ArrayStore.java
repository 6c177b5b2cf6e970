/*
 * Store addressed by index and backed by a growable array, with a count of filled slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.collections.ArraysKt;

public final class ArrayStore
    extends IndexedStore {

  public Object[] items;
  public int size;

  @Override
  public final Object get(int j) {
    // Indices outside the array give null instead of throwing.
    return ArraysKt.getOrNull(items, j);
  }

  @Override
  public final void set(int j, Object value) {
    Object[] array = items;
    // Grows by doubling until j fits: length 4 and j 9 give 8, then 16.
    if (array.length <= j) {
      int length = array.length;
      do {
        length <<= 1;
      } while (length <= j);
      array = Arrays.copyOf(items, length);
      items = array;
    }
    // Size goes up only when the slot being written held null.
    if (array[j] == null) {
      size++;
    }
    array[j] = value;
  }

  @Override
  public final Iterator iterator() {
    return new ArrayIterator(this);
  }

  @Override
  public final int count() {
    return size;
  }
}
