// Stand-in for the UI toolkit's DelegatingNode: a node that attaches the nodes it delegates to with itself; ensureRenderer and cancelPending are its attach and detach hooks.
package unnamed;

import java.util.ArrayList;

public abstract class NodeDelegator extends DelegateNode {
    public final ArrayList<DelegateNode> delegates = new ArrayList<>();

    public void delegate(DelegateNode delegate) {
        delegates.add(delegate);
        if (attached) {
            delegate.layoutNode = layoutNode;
            delegate.onAttach();
        }
    }

    public void undelegate(DelegateNode delegate) {
        if (delegates.remove(delegate) && delegate.attached) {
            delegate.onDetach();
        }
    }

    public void ensureRenderer() {
    }

    public void cancelPending() {
    }

    public void onLayoutDirectionChanged() {
    }

    /** Whether a change of the node's element invalidates it by itself. */
    public boolean autoInvalidates() {
        return true;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        for (DelegateNode delegate : new ArrayList<>(delegates)) {
            delegate.layoutNode = layoutNode;
            delegate.onAttach();
        }
        ensureRenderer();
    }

    @Override
    public void onDetach() {
        cancelPending();
        for (DelegateNode delegate : new ArrayList<>(delegates)) {
            delegate.onDetach();
        }
        super.onDetach();
    }
}
