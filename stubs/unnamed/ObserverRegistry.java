// Stand-in for the UI toolkit's SnapshotStateObserver as its apply observer walks it: the lock and the set of observed scopes.
package unnamed;

public final class ObserverRegistry {
    public final Object kind = new Object();
    public final ScopeSet target = new ScopeSet();
    public final java.util.ArrayList<Object> observers = new java.util.ArrayList<>();

    /** Runs block for scope; the stand-in composer recomposes from the root, so its reads need no watching. */
    public void observeReads(Object scope, kotlin.jvm.functions.Function1 onChanged, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /** Registers an observer; the result is the registration it replaces (null: none). */
    public Object register(Object observer) {
        if (observers.contains(observer)) {
            return observer;
        }
        observers.add(observer);
        return null;
    }
}
