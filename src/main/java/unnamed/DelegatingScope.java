/*
 * Holds a ScopeDelegate as a ScopeHandle, adding no behavior.
 */
package unnamed;

public final class DelegatingScope implements ScopeHandle {
    public final ScopeDelegate delegate;

    public DelegatingScope(ScopeDelegate delegate) {
        this.delegate = delegate;
    }
}
