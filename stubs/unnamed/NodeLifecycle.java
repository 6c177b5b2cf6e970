// Stand-in for the UI toolkit's ComposeNodeLifecycleCallback: a node told when it is deactivated or released.
package unnamed;

public interface NodeLifecycle {
}
