/*
 * Node state that, while attached, registers itself as its holder's current node. When the holder
 * has a source, it also runs a coroutine whose subscription is disposed on detach.
 */
package unnamed;

public final class AttachableNode extends State {
    public Subscription subscription;
    public final NodeHolder holder;

    public AttachableNode(NodeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAttach() {
        NodeHolder holder = this.holder;
        holder.attachedNode = this;
        if (holder.source != null) {
            this.subscription = CoroutineLauncher.launchIn(this, new NodeLambda(this, holder, (byte) 9));
        }

    }

    @Override
    public final void onDetach() {
        NodeHolder holder = this.holder;
        // Clears the link only if it still points at this node, so a node attached later keeps its
        // registration.
        if (holder.attachedNode == this) {
            holder.attachedNode = null;
        }

        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }

        this.subscription = null;
    }
}
