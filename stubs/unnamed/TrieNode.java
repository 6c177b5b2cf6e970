// Stand-in for a node of kotlinx.collections.immutable's persistent hash map (as copied into the UI toolkit's runtime):
// the buffer holds key/value pairs for the dataMap bits first, then child nodes.
package unnamed;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, new Object[0]);

    public final int dataMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.buffer = buffer;
    }

    public final int entryCount() {
        return Integer.bitCount(this.dataMap);
    }
}
