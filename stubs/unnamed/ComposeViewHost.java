// Stand-in for the UI toolkit's view host as its window-insets rulers read it: the rulers' cache and the view's insets watcher.
package unnamed;

public final class ComposeViewHost {
    public InsetsRulerCache cache;
    public final ComposeViewHost view = this;
    public Object insetsWatcher;

    public Object getInsetsWatcher() {
        return insetsWatcher;
    }
}
