// Stand-in for the UI toolkit's CombinedModifier: an outer modifier followed by an inner one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModifierChain implements Modifier3 {
    public final Modifier3 outer;
    public final Modifier3 inner;

    public ModifierChain(Modifier3 outer, Modifier3 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** Modifier.then as a static call: first, then second. */
    public static Modifier3 then(Modifier3 first, Modifier3 second) {
        return first.then(second);
    }

    @Override
    public void collect(List<TagItem> out) {
        outer.collect(out);
        inner.collect(out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierChain && outer.equals(((ModifierChain) other).outer) && inner.equals(((ModifierChain) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        List<TagItem> items = new ArrayList<>();
        collect(items);
        return items.toString();
    }
}
