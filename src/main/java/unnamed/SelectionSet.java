/*
 * Keeps a list's selected keys as an unmodifiable set held in a SnapshotState; each change copies
 * the current set, edits the copy and stores it with setValue, so a stored set is never changed
 * afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The keys of the selected items of a list; a change recomposes what read it. */
public final class SelectionSet {
    private final SnapshotState keys;

    public SelectionSet(Collection initial) {
        // Duplicates in initial collapse, and the first-seen order is kept.
        keys = new SnapshotState(Collections.unmodifiableSet(new LinkedHashSet(initial)));
    }

    public Set keys() {
        return (Set) keys.getValue();
    }

    public boolean contains(Object key) {
        return keys().contains(key);
    }

    public void toggle(Object key) {
        LinkedHashSet next = new LinkedHashSet(keys());
        // remove returns false when the key is absent, so a missing key is added and a present one
        // dropped.
        if (!next.remove(key)) {
            next.add(key);
        }
        keys.setValue(Collections.unmodifiableSet(next));
    }

    public void remove(Object key) {
        LinkedHashSet next = new LinkedHashSet(keys());
        next.remove(key);
        keys.setValue(Collections.unmodifiableSet(next));
    }

    public void clear() {
        keys.setValue(Collections.emptySet());
    }
}
