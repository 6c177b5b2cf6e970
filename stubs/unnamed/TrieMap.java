// Stand-in for kotlinx.collections.immutable's PersistentHashMap (as copied into the UI toolkit's runtime): root node and size.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only containsValue here; the library's PersistentHashMap also implements Map, with get and put.
 */
public final class TrieMap {
    public final TrieNode root;
    public final int size;

    public TrieMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public final boolean containsValue(Object value) {
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieNodeCursor((byte) 2);
        }
        TrieValueIterator values = new TrieValueIterator(this.root, iterators);
        while (values.hasNext()) {
            if (Intrinsics.areEqual(values.next(), value)) {
                return true;
            }
        }
        return false;
    }
}
