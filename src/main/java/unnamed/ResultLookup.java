/*
 * Looks up a slot state by key through two maps of the owning registry and reports whether it is
 * still usable. Kind 0 is always satisfied; any other kind is satisfied unless a found entry has a
 * scope that reports itself invalid.
 */
package unnamed;

public final class ResultLookup {
    public final byte kind;
    public final LookupRegistry owner;
    public final Object key;

    public ResultLookup(LookupRegistry lookupRegistry, Object obj, byte b) {
        this.kind = b;
        this.owner = lookupRegistry;
        this.key = obj;
    }

    private final void doNothing() {
    }

    public final SlotNodeState findResult() {
        LookupRegistry lookupRegistry = this.owner;
        // First maps the key to a node, then the node to its state; a miss at either step yields
        // null.
        ComposeNode componentTree = (ComposeNode) lookupRegistry.keyIndex.get(this.key);
        if (componentTree != null) {
            return (SlotNodeState) lookupRegistry.entryIndex.get(componentTree);
        }
        return null;
    }

    public final boolean isSatisfied() {
        boolean z = true;
        // Missing entries and entries without a scope count as satisfied, so only an existing
        // invalid scope returns false.
        switch (this.kind) {
            case 0:
                return z;
            default:
                SlotNodeState entry = findResult();
                if (entry != null) {
                    RecompositionScope recompositionScope = entry.scope;
                    if (recompositionScope != null) {
                        z = recompositionScope.isValid();
                    }
                }
                return z;
        }
    }
}
