// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator: a cursor over one trie node's buffer.
package unnamed;

import java.util.Iterator;

public abstract class TrieNodeIterator implements Iterator {
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = 0;
    }

    public final boolean hasNextKey() {
        return this.index < this.dataSize;
    }

    public final boolean hasNextNode() {
        return this.index < this.buffer.length;
    }

    public final TrieNode currentNode() {
        return (TrieNode) this.buffer[this.index];
    }

    public final void moveToNextNode() {
        this.index++;
    }

    @Override
    public final boolean hasNext() {
        return hasNextKey();
    }
}
