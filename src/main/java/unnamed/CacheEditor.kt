/*
 * Holds the state of one cache entry edit. getFile marks a file index as written and creates that
 * file. commit hands the edit to the disk cache and closes the editor, and waitForWrites suspends
 * callers until that close. The three constructors fill the untyped lock, cache and written fields
 * with different objects. commit and getFile cast those fields to DiskCache, CacheEntry and
 * BooleanArray, so only an editor built from a DiskCache and a CacheEntry can use them, and only
 * that constructor starts the editor open.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheEditor {
    val lock: Any

    var cache: Any
    var written: Any

    var closed = false

    /**
     * Continuations parked by waitForWrites; guarded by lock and emptied by commit.
     */
    private val waiters = ArrayList<CancellableContinuation<Unit>>()

    constructor() {
        lock = Any()
        written = ArrayList<Any>()
        cache = ArrayList<Any?>()
        closed = true
    }

    constructor(sessionLock: SessionLock, pending: PendingState, handle: CacheHandle) {
        lock = sessionLock
        written = pending
        cache = handle
        closed = true
    }

    constructor(diskCache: DiskCache, entry: CacheEntry) {
        cache = diskCache
        lock = entry
        // One written flag per file index, so getFile accepts only index 0 or 1.
        written = BooleanArray(2)
        closed = false
    }

    fun commit(success: Boolean) {
        val diskCache = cache as DiskCache
        val cacheLock = diskCache.lock
        synchronized(cacheLock) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            // completeEdit runs only while this editor is still the entry's current editor; the
            // editor is closed either way.
            if ((lock as CacheEntry).currentEditor == this) {
                diskCache.completeEdit(this, success)
            }
            // Waiters are copied and cleared under the entry lock but resumed after it, so no
            // continuation is resumed while that lock is held.
            val parked = synchronized(lock) {
                closed = true
                ArrayList(waiters).also { waiters.clear() }
            }
            parked.forEach { it.resume(Unit) }

        }
    }

    fun getFile(index: Int): FilePath {
        val diskCache = cache as DiskCache
        val cacheLock = diskCache.lock
        synchronized(cacheLock) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (written as BooleanArray)[index] = true

            val file = (lock as CacheEntry).files[index]
            Helpers.createFile(diskCache.fileSystem, file as FilePath)
            return file
        }
    }

    /**
     * Returns at once if closed; otherwise parks the continuation in the waiters list until
     * commit, and cancellation removes it.
     */
    suspend fun waitForWrites() {
        val b: Boolean
        synchronized(lock) {
            b = closed
        }
        if (b) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val added = synchronized(lock) { !closed && waiters.add(continuation) }
            if (!added) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }
            continuation.invokeOnCancellation {
                synchronized(lock) { waiters.remove(continuation) }
            }
        }
    }
}
