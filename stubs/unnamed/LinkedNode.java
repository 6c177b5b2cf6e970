// Stand-in for kotlinx.coroutines' lock-free linked list node (LockFreeLinkedListNode, internal): next/prev links, the cached removed mark, and the step with which a successor unlinks removed predecessors.
package unnamed;

public class LinkedNode {
    public static final long NEXT_OFFSET;
    public static final long REMOVED_OFFSET;

    private volatile Object _next = this;
    private volatile LinkedNode _prev = this;
    private volatile RemovedMark _removedRef;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LinkedNode.class.getDeclaredField("_next"));
            REMOVED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LinkedNode.class.getDeclaredField("_removedRef"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Object getNext() {
        return _next;
    }

    /**
     * Called on the successor of a node that has just been marked removed: walks back over the
     * removed predecessors and swings the next link of the first live one to this node.
     */
    public final void helpRemove() {
        LinkedNode prev = _prev;
        while (prev != this && prev._next instanceof RemovedMark) {
            prev = prev._prev;
        }
        Object prevNext = prev._next;
        if (prevNext != this && prevNext instanceof LinkedNode && ((LinkedNode) prevNext)._next instanceof RemovedMark) {
            UnsafeAccess.UNSAFE.compareAndSwapObject(prev, NEXT_OFFSET, prevNext, this);
        }
        _prev = prev;
    }
}
