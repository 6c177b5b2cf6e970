// Stand-in for kotlinx.collections.immutable's trie node iterators; kind 2 is TrieNodeValuesIterator (the one used).
package unnamed;

public final class TrieNodeCursor extends TrieNodeIterator {
    public final byte kind;

    public TrieNodeCursor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 2: {
                Object value = this.buffer[this.index + 1];
                this.index += 2;
                return value;
            }
            default:
                throw new IllegalStateException("TrieNodeCursor kind " + this.kind);
        }
    }
}
