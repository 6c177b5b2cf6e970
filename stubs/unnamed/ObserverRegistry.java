// Stand-in for the UI toolkit's SnapshotStateObserver as its apply observer walks it: the lock and the set of observed scopes.
package unnamed;

public final class ObserverRegistry {
    public final Object kind = new Object();
    public final ScopeSet target = new ScopeSet();
}
