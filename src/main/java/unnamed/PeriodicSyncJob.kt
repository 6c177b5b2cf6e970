/*
 * A suspend lambda that fetches pages at offsets CHUNK_SIZE, 2×CHUNK_SIZE and so on, below count,
 * and stores each mapped page. It then moves to the next offset. The loop offset, last offset,
 * step and scope are saved into fields before each suspending call, and stage records which call
 * was pending. This lets prn resume in the middle of the loop: after fetchPage it processes the
 * page, and after syncBookmarks it advances. Cancellation propagates, and any other throwable is
 * passed to gu0.CoN and ends the job.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Coroutine body that walks the offsets after the first chunk up to count, calling fetchPage for each
 * index and syncing the mapped items to the store.
 */
class PeriodicSyncJob(
    val count: Int,
    val worker: BookmarkRepository2,
    val archived: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), zr1 {

    /**
     * These three fields hold the loop position across suspensions, and prn copies them back into
     * locals on each entry.
     */
    var counter: Int  = 0
    var limit: Int    = 0
    var stepSize: Int = 0

    /**
     * 0 means not started, 1 means suspended in fetchPage, 2 means suspended in syncBookmarks;
     * any other value makes prn throw.
     */
    var stage: Byte = 0.toByte()
    var scope: Any? = null

    /**
     * The scope argument is kept on the copy, so every resumption can check whether its context is
     * still active.
     */
    override fun COm1(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val job = NUl(p2 as Continuation<Any?>, scope) as PeriodicSyncJob
        return job.prn(Unit)
    }

    override fun NUl(con: Continuation<Any?>?, p02: Any?): Continuation<Any?> {
        val copy = PeriodicSyncJob(count, worker, archived, con)
        copy.scope = p02
        return copy
    }

    override fun prn(p0: Any?): Any? {
        val currentScope = scope as CoroutineScope
        val resumedStage = stage.toInt()
        var index = counter
        var last = limit
        var step = stepSize
        when (resumedStage) {
            0 -> ew3.nul(p0)
            1, 2 -> {}
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        try {
            var response: Any?
            if (resumedStage == 1) {
                ew3.nul(p0)
                response = p0
            } else {
                if (resumedStage == 0) {
                    // For example, if CHUNK_SIZE is 50 and count is 120, the progression gives
                    // first 50, last 100 and step 50. Offset 0 is never fetched here.
                    val range = (BookmarkRepository2.CHUNK_SIZE until count) step BookmarkRepository2.CHUNK_SIZE
                    index = range.first
                    last = range.last
                    step = range.step
                    // empty progression: nothing to sync
                    if ((step <= 0 || index > last) && (step >= 0 || last > index)) return Unit
                } else {
                    // When resuming after syncBookmarks, the previous offset is finished. Stop at
                    // the last offset, or step to the next one.
                    ew3.nul(p0)
                    if (index == last) return Unit
                    index += step
                }
                // This throws a cancellation exception if the job was cancelled, and the catch at
                // the end rethrows it.
                currentScope.coroutineContext.ensureActive()
                scope = currentScope
                counter = index
                limit = last
                stepSize = step
                // The state is saved before the call, so a suspended fetchPage resumes in the
                // branch above.
                stage = 1.toByte()
                response = worker.fetchPage(archived, index, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            while (true) {
                val serverResponse = response as ServerResponse
                val store = worker.store
                val parsed = worker.parser.parse(serverResponse.entries)
                val items = worker.mapper.toItems(parsed)
                val updated = ArrayList<BookmarkItem>(qe0.coM3(items, 10))
                for (item in items) {
                    updated.add(BookmarkItem.copyWith(item as BookmarkItem, archived, null, 32511))
                }

                scope = currentScope
                counter = index
                limit = last
                stepSize = step
                // Stage 2 makes the next resumption skip the fetch and advance the offset instead.
                stage = 2.toByte()

                if (store.syncBookmarks(updated, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                // Equality is enough, because the progression's last value is a multiple of step
                // away from first.
                if (index == last) break
                index += step

                currentScope.coroutineContext.ensureActive()
                scope = currentScope
                counter = index
                limit = last
                stepSize = step
                stage = 1.toByte()
                response = worker.fetchPage(archived, index, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than logged, so the caller still sees it.
            throw e
        } catch (e: Throwable) {
            // other failures are logged with their details and end the job
            gu0.CoN(arrayOf<Any>(e))
        }

        return Unit
    }
}
