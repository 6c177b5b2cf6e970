/*
 * A node in a lock-free linked list that belongs to a JobCore and acts as an Incomplete state that
 * is always active and has no list of its own. The job field must be assigned before getJob,
 * toString or dispose run, or getJob throws. dispose rereads the core's state in a loop. If the
 * state is this node, it swaps the state to JobStates.EMPTY. If the state is another node, it does
 * nothing. If the state is an Incomplete holding a list, it unlinks this node from that list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;
import sun.misc.Unsafe;

/**
 * A list node bound to a JobCore; job must be set before getJob, toString or dispose.
 */
public abstract class AbstractJob extends LinkedNode implements DisposableHandle, Incomplete {

	public JobCore job;


	public final JobCore getJob() {
		JobCore job = this.job;
		if (job == null) {
			Intrinsics.throwUninitializedPropertyAccessException("job");
			throw null;
		}
		return job;
	}

	@Override
	public final boolean isActive() {
		return true;
	}

	@Override
	public final NodeList getList() {
		return null;
	}

	@Override
	public final void dispose() {
		JobCore core = getJob();
		while (true) {
			Object state = core.getState();
			if (!(state instanceof AbstractJob)) {
				if (state instanceof Incomplete && ((Incomplete) state).getList() != null) {
					// Unlink this node from its list by marking it removed and swinging the next pointer.
					while (true) {
						// A RemovedMark as next means this node was already removed, so unlinking
						// stops here; a node linked to itself also ends it.
						Object next = getNext();
						if (next instanceof RemovedMark) {
							return;
						}
						if (next == this) {
							LinkedNode node = (LinkedNode) next;
							return;
						}
						LinkedNode node = (LinkedNode) next;
						Unsafe unsafe = UnsafeAccess.UNSAFE;
						long removedOffset = LinkedNode.REMOVED_OFFSET;
						// The successor's RemovedMark is created once and cached, so this node's
						// next can be swapped to a mark wrapping the old successor; helpRemove
						// then finishes the physical unlink.
						RemovedMark mark = (RemovedMark) unsafe.getObjectVolatile(node, removedOffset);
						if (mark == null) {
							mark = new RemovedMark(node);
							unsafe.putObjectVolatile(node, removedOffset, mark);
						}
						Unsafe casUnsafe;
						long nextOffset;
						do {
							casUnsafe = UnsafeAccess.UNSAFE;
							nextOffset = LinkedNode.NEXT_OFFSET;
							if (casUnsafe.compareAndSwapObject(this, nextOffset, next, mark)) {
								node.helpRemove();
								return;
							}
						} while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
					}
				}
				return;
			}
			// Some other node is the core's state, so there is nothing for this node to clear.
			if (state != this) {
				break;
			}
			Incomplete empty = JobStates.EMPTY;
			Unsafe unsafe;
			long stateOffset;
			do {
				unsafe = UnsafeAccess.UNSAFE;
				stateOffset = JobCore.STATE_OFFSET;
				// The swap is retried only while the state still equals this node; if it has
				// changed, the outer loop rereads it and decides again.
				if (unsafe.compareAndSwapObject(core, stateOffset, state, empty)) {
					return;
				}
			} while (unsafe.getObjectVolatile(core, stateOffset) == state);
		}
	}

	public boolean shouldAwait() {
		return false;
	}

	@Override
	public final String toString() {
		return (this.getClass().getSimpleName()) + '@' + (DebugStringsKt.getHexAddress(this)) + "[job@" + (DebugStringsKt.getHexAddress(this.getJob())) + ']';
	}

	public abstract void onCancelled(Throwable cause);
}
