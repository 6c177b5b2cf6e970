// Stand-in for okio's Options trie: the options (sorted byte strings) as a trie of ints that a reader walks byte by byte.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OptionTrie {
    private OptionTrie() {
    }

    /**
     * Writes the node of items[from, to) (which share their first byteOffset bytes) to node, the node starting at
     * nodeOffset (in ints): [n, index of the option that ends here or -1, n next bytes, n children], a child being
     * the offset of its node, or -(index) - 1 for an option that ends at that byte with nothing longer after it.
     */
    @SuppressWarnings({"rawtypes"})
    public static void build(long nodeOffset, ByteQueue node, int byteOffset, List items, int from, int to, List indexes) {
        int prefixIndex = -1;
        if (from < to && ((ByteSequence) items.get(from)).size() == byteOffset) {
            prefixIndex = ((Number) indexes.get(from)).intValue();
            from++;
        }
        List<int[]> groups = new ArrayList<>();
        for (int i = from; i < to; i++) {
            int b = ((ByteSequence) items.get(i)).getByte(byteOffset);
            if (groups.isEmpty() || ((ByteSequence) items.get(groups.get(groups.size() - 1)[0])).getByte(byteOffset) != b) {
                groups.add(new int[] {i, i + 1});
            } else {
                groups.get(groups.size() - 1)[1] = i + 1;
            }
        }
        node.writeInt(groups.size());
        node.writeInt(prefixIndex);
        for (int[] group : groups) node.writeInt(((ByteSequence) items.get(group[0])).getByte(byteOffset) & 0xff);
        long childOffset = nodeOffset + 2 + 2L * groups.size();
        ByteQueue children = new ByteQueue();
        for (int[] group : groups) {
            if (group[1] - group[0] == 1 && ((ByteSequence) items.get(group[0])).size() == byteOffset + 1) {
                node.writeInt(-((Number) indexes.get(group[0])).intValue() - 1);
            } else {
                long offset = childOffset + children.size / 4;
                node.writeInt((int) offset);
                build(offset, children, byteOffset + 1, items, group[0], group[1], indexes);
            }
        }
        node.write(children);
    }
}
