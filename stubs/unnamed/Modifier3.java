// Stand-in for the UI toolkit's Modifier: an ordered chain of elements (TagItem).
package unnamed;

import java.util.List;

public interface Modifier3 {
    default Modifier3 then(Modifier3 other) {
        return other == EmptyModifier.INSTANCE ? this : new ModifierChain(this, other);
    }

    /** Adds the elements of this chain to out, outermost first. */
    default void collect(List<TagItem> out) {
        if (this instanceof TagItem) {
            out.add((TagItem) this);
        }
    }
}
