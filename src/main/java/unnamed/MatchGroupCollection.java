/*
 * Read-only collection whose behaviour depends on classId. Kind 0 views the groups of a regex
 * match held in a RegexMatchState. Any other kind views the values of a TrieMap. Size, membership,
 * emptiness and iteration each switch on that kind and cast source to match, so a source of the
 * wrong type fails with ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.MatchGroup;

public final class MatchGroupCollection extends AbstractCollection {
    public final byte classId;
    public final Object source;

    public MatchGroupCollection(Object obj, byte b) {
        this.classId = b;
        this.source = obj;
    }

    /**
     * Builds the group from its start and end offsets. A group that took no part in the match
     * reports start -1, so null is returned instead of a MatchGroup.
     */
    public final MatchGroup getGroup(int i) {
        Matcher matcher = ((RegexMatchState) this.source).matcher;
        IntRange range = RangesKt.until(matcher.start(i), matcher.end(i));
        if (range.getFirst() >= 0) {
            String group = matcher.group(i);
            group.getClass();
            return new MatchGroup(group, range);
        }
        return null;
    }

    @Override // unnamed.BaseCollection
    public final int getSize() {
        switch (this.classId) {
            case 0:
                // groupCount leaves out group 0, the whole match, so one is added. A pattern with
                // two groups gives size 3.
                return ((RegexMatchState) this.source).matcher.groupCount() + 1;
            default:
                return ((TrieMap) this.source).size;
        }
    }

    @Override // unnamed.BaseCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.classId) {
            case 0:
                // Null passes through to the base search, since an unmatched group appears as a
                // null entry. Any other non-MatchGroup value cannot be present.
                if (obj != null && !(obj instanceof MatchGroup)) {
                    return false;
                }
                return super.contains((MatchGroup) obj);
            default:
                return ((TrieMap) this.source).containsValue(obj);
        }
    }

    @Override // unnamed.BaseCollection, java.util.Collection
    public final boolean isEmpty() {
        switch (this.classId) {
            case 0:
                // A match always has group 0, so this kind is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.classId) {
            case 0: {
                Object companion = IntRange.Companion;
                // Lazily maps each index from 0 to size - 1 through SharedLambda kind 17, which
                // yields one entry per group, nulls included.
                int last = size() - 1;
                return new TransformingSequence(CollectionsKt.asSequence(new IntRange(0, last)), new SharedLambda(this, (byte) 17)).iterator();
            }
            default: {
                // Eight cursors of kind 2 are prepared and handed to the value iterator along with
                // the trie's root.
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new TrieNodeCursor((byte) 2);
                }
                return new TrieValueIterator(((TrieMap) this.source).root, iterators);
            }
        }
    }
}
