// Stand-in for the UI toolkit's host of launched content: its coroutine scope.
package unnamed;

public final class LaunchHost {
    public final LaunchScope scope;

    public LaunchHost(LaunchScope scope) {
        this.scope = scope;
    }
}
