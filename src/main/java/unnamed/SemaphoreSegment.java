/*
 * Segment of SEGMENT_SIZE atomic slots, chained to a previous segment through the kotlinx Segment
 * base. Cancelling a slot marks it with SemaphoreConstants.CANCELLED.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * The array length always equals getNumberOfSlots().
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment semaphoreSegment, int i) {
        super(id, semaphoreSegment, i);
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Throwable cause, CoroutineContext resourceHandle) {
        // The CANCELLED marker is written before onSlotCleaned, so the slot already holds it when
        // the base class counts the slot as cleaned.
        this.slots.set(i, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }
}
