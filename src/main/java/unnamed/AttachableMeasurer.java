/*
 * Supplies a size for a layout node by asking a lookup function, and keeps the owning NodeRef
 * pointed at this node while it is attached. resolveSize, and through it packedSize, consult
 * lookup only while attached. Otherwise they fall back to the last non-null result, so a detached
 * node or a null answer keeps reporting the previous size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AttachableMeasurer extends BaseNode implements MeasuredNode, InfoNode {
    public final kotlin.Lazy lazyValue;
    public Function1 lookup;
    public NodeRef ownerRef;
    /**
     * Starts at SizeValue.DEFAULT, so a node never attached, or whose lookup has only returned
     * null, reports that default.
     */
    public SizeValue lastValue;
    public Function1 first;
    public Function1 second;
    public SyncJob layoutNode;

    public AttachableMeasurer(NodeRef nodeRef, Function1 first, Function1 second, Function1 lookup) {
        this.ownerRef = nodeRef;
        this.first = first;
        this.second = second;
        this.lookup = lookup;
        // Node info is computed on the first getInfo call, not here.
        this.lazyValue = Lazies.lazyOf(new NodeLambda(this, (byte) 18));
        this.lastValue = SizeValue.DEFAULT;
    }

    @Override
    public final long packedSize(LayoutScope context) {
        return resolveSize(context).toPackedLong();
    }

    @Override
    public final NodeInfo getInfo() {
        return (NodeInfo) this.lazyValue.getValue();
    }

    @Override
    public final void onAttach() {
        // Attach and detach keep ownerRef's state and back-reference in step; after detach the ref
        // holds no node.
        NodeRef nodeRef = this.ownerRef;
        nodeRef.state = AttachState.Attached;
        nodeRef.node = this;
    }

    @Override
    public final void onDetach() {
        NodeRef nodeRef = this.ownerRef;
        nodeRef.state = AttachState.Detached;
        nodeRef.node = null;
    }

    @Override
    public final SizeValue resolveSize(LayoutScope context) {
        if (this.isAttached) {
            SizeValue value = (SizeValue) this.lookup.invoke(context);
            if (value != null) {
                this.lastValue = value;
                return value;
            }
        }
        return this.lastValue;
    }
}
