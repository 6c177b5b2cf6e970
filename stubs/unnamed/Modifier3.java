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

    /** Whether every element of the chain matches. */
    default boolean all(kotlin.jvm.functions.Function1 predicate) {
        List<TagItem> items = new java.util.ArrayList<>();
        collect(items);
        for (TagItem item : items) {
            if (!(Boolean) predicate.invoke(item)) {
                return false;
            }
        }
        return true;
    }

    /** Folds the elements, outermost first (the operation comes first, as the first commit calls it). */
    default Object foldIn(kotlin.jvm.functions.Function2 operation, Object initial) {
        List<TagItem> items = new java.util.ArrayList<>();
        collect(items);
        Object result = initial;
        for (TagItem item : items) {
            result = operation.invoke(result, item);
        }
        return result;
    }
}
