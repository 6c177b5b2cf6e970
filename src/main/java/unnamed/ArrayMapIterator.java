/*
 * Iterates an OrderedStringMap in the order given by its order array, yielding ArrayMapEntry
 * objects when kind is 0, keys when kind is 1, and values for any other kind. The order array
 * holds slot indexes up to orderCount, and a slot is skipped when its order value is negative or
 * its key is null. The constructor and each next() move index past such skipped slots, so
 * hasNext() only has to compare index with orderCount. remove() deletes the key most recently
 * returned by next() through the map's own remove and then clears currentKey, so a second remove()
 * without another next() only logs an error.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;
import java.util.Objects;

public final class ArrayMapIterator implements Iterator, KMutableIterator {
    /**
     * Chooses what next() yields: 0 gives an entry, 1 gives the key, anything else gives the
     * value. The constructor's three branches and hasNext()'s three branches behave the same for
     * every kind.
     */
    public final byte kind;
    public final OrderedStringMap map;
    /**
     * Position in map.order, not in keys. After the constructor or next() returns, and while the
     * map is unchanged, it points at a live slot or is at least orderCount.
     */
    public int index;
    /**
     * Key of the element last returned by next(). It is null before the first next() and after
     * each remove().
     */
    public String currentKey;

    public ArrayMapIterator(OrderedStringMap v, byte currentKind) {
        this.kind = currentKind;
        // Each branch skips leading dead slots so that the first hasNext() is correct. Example:
        // order = [-1, 3] with keys[3] non-null stops at index 1; order = [-1] ends with index 1
        // and hasNext() false.
        switch (currentKind) {
            case 1:
                this.map = v;
                while (true) {
                    int i = this.index;
                    OrderedStringMap v2 = this.map;
                    if (i >= v2.orderCount) {
                        break;
                    }
                    int kIndex = v2.order[i];
                    // A negative order value or a null key marks a slot holding no live element.
                    if (kIndex < 0 || v2.keys[kIndex] == null) {
                        this.index = i + 1;
                    } else {
                        return;
                    }
                }
                break;
            case 2:
                this.map = v;
                while (true) {
                    int i = this.index;
                    OrderedStringMap v2 = this.map;
                    if (i >= v2.orderCount) {
                        break;
                    }
                    int kIndex = v2.order[i];
                    if (kIndex < 0 || v2.keys[kIndex] == null) {
                        this.index = i + 1;
                    } else {
                        return;
                    }
                }
                break;
            default:
                this.map = v;
                while (true) {
                    int i = this.index;
                    OrderedStringMap v2 = this.map;
                    if (i >= v2.orderCount) {
                        break;
                    }
                    int kIndex = v2.order[i];
                    if (kIndex < 0 || v2.keys[kIndex] == null) {
                        this.index = i + 1;
                    } else {
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        byte currentType = this.kind;

        OrderedStringMap v = this.map;

        // Because index has already been moved past dead slots, comparing it with orderCount is
        // enough for every kind.
        switch (currentType) {
            case 0:
                if (this.index >= v.orderCount) {
                    return false;
                }
                return true;
            case 1:
                if (this.index >= v.orderCount) {
                    return false;
                }
                return true;
            default:
                if (this.index >= v.orderCount) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Object next() {
        byte currentType = this.kind;
        Object obj = null;
        switch (currentType) {
            case 0:
                // The entry is bound to the map, the key and the value. Objects.requireNonNull
                // throws NullPointerException if the live slot's value is null.
                if (hasNext()) {
                    OrderedStringMap v = this.map;
                    int index = this.index;
                    int i = v.order[index];
                    String keyAtIndex = v.keys[i];
                    // getClass() works as a null check: it throws NullPointerException if the key
                    // is null.
                    keyAtIndex.getClass();
                    this.currentKey = keyAtIndex;
                    ArrayMapEntry entry = new ArrayMapEntry(v, keyAtIndex, Objects.requireNonNull(v.values[i]));
                    int nextIndex = this.index + 1;
                    this.index = nextIndex;
                    // After stepping past the returned slot, dead slots are skipped so that
                    // hasNext() is true only while another live element remains.
                    while (true) {
                        int nextIndex2 = this.index;
                        if (nextIndex2 >= v.orderCount) {
                            break;
                        }
                        int kIndex = v.order[nextIndex2];
                        if (kIndex < 0 || v.keys[kIndex] == null) {
                            this.index = nextIndex2 + 1;
                        } else {
                            break;
                        }
                    }
                    return entry;
                }
                // With no element left, the error helper is called. obj is still null if control
                // ever returns from it.
                Errors.throwNoSuchElement();
                return obj;
            case 1:
                if (hasNext()) {
                    OrderedStringMap v = this.map;
                    int index = this.index;
                    int i = v.order[index];
                    String keyAtIndex = v.keys[i];
                    keyAtIndex.getClass();
                    this.currentKey = keyAtIndex;
                    int nextIndex = this.index + 1;
                    this.index = nextIndex;
                    while (true) {
                        int nextIndex2 = this.index;
                        if (nextIndex2 >= v.orderCount) {
                            break;
                        }
                        int kIndex = v.order[nextIndex2];
                        if (kIndex < 0 || v.keys[kIndex] == null) {
                            this.index = nextIndex2 + 1;
                        } else {
                            break;
                        }
                    }
                    // This is the key read from keys[i] above, stored before index moved on.
                    return this.currentKey;
                }
                Errors.throwNoSuchElement();
                return obj;
            default:
                if (hasNext()) {
                    OrderedStringMap v = this.map;
                    int index = this.index;
                    int i = v.order[index];
                    String keyAtIndex = v.keys[i];
                    keyAtIndex.getClass();
                    this.currentKey = keyAtIndex;
                    Object valueAtIndex = v.values[i];
                    obj = valueAtIndex;
                    // getClass() throws NullPointerException if the value slot is null, so a null
                    // value is never handed out.
                    obj.getClass();
                    int nextIndex = this.index + 1;
                    this.index = nextIndex;
                    while (true) {
                        int nextIndex2 = this.index;
                        if (nextIndex2 >= v.orderCount) {
                            break;
                        }
                        int kIndex = v.order[nextIndex2];
                        if (kIndex < 0 || v.keys[kIndex] == null) {
                            this.index = nextIndex2 + 1;
                        } else {
                            break;
                        }
                    }
                    return obj;
                }
                Errors.throwNoSuchElement();
                return obj;
        }
    }

    @Override
    public final void remove() {
        byte currentType = this.kind;
        switch (currentType) {
            case 0: {
                String key = this.currentKey;
                // remove() needs a preceding next(). Without one, it logs the message and returns
                // without throwing.
                if (key != null) {
                    this.map.remove(key);
                    // Clearing the key stops a repeated remove() from deleting the same key again.
                    this.currentKey = null;
                    return;
                } else {
                    Logger.error("next() must be called before remove()");
                    return;
                }
            }
            case 1: {
                String key = this.currentKey;
                if (key != null) {
                    this.map.remove(key);
                    this.currentKey = null;
                    return;
                } else {
                    Logger.error("next() must be called before remove()");
                    return;
                }
            }
            default: {
                String key = this.currentKey;
                if (key != null) {
                    this.map.remove(key);
                    this.currentKey = null;
                    return;
                } else {
                    Logger.error("next() must be called before remove()");
                    return;
                }
            }
        }
    }
}
