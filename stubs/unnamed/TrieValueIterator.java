// Stand-in for kotlinx.collections.immutable's PersistentHashMapValuesIterator: walks the trie depth first with one
// cursor per level (path) and yields what the cursors yield.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TrieValueIterator implements Iterator {
    public final TrieNodeIterator[] path;
    public int pathLastIndex;
    public boolean hasNext = true;

    public TrieValueIterator(TrieNode root, TrieNodeIterator[] path) {
        this.path = path;
        path[0].reset(root.buffer, root.entryCount() * 2);
        ensureNextEntryIsReady();
    }

    private int moveToNextNodeWithData(int pathIndex) {
        if (path[pathIndex].hasNextKey()) {
            return pathIndex;
        }
        if (path[pathIndex].hasNextNode()) {
            TrieNode node = path[pathIndex].currentNode();
            // The deepest level holds collision nodes, whose buffer is all key/value pairs.
            path[pathIndex + 1].reset(node.buffer, pathIndex == path.length - 2 ? node.buffer.length : node.entryCount() * 2);
            return moveToNextNodeWithData(pathIndex + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (path[pathLastIndex].hasNextKey()) {
            return;
        }
        for (int i = pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                pathLastIndex = result;
                return;
            }
            if (i > 0) {
                path[i - 1].moveToNextNode();
            }
            path[i].reset(TrieNode.EMPTY.buffer, 0);
        }
        hasNext = false;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = path[pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
