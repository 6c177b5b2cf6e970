// Stand-in for kotlinx.coroutines' Removed marker (internal): put in a removed node's next link, it points at the node's successor.
package unnamed;

public final class RemovedMark {
    public final LinkedNode ref;

    public RemovedMark(LinkedNode ref) {
        this.ref = ref;
    }
}
