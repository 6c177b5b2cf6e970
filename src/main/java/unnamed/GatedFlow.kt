package unnamed

class GatedFlow(val delegate: DensityScope) : DensityScope by delegate {

    var finished = false
    var cancelled = false
    val channel = kotlinx.coroutines.sync.Mutex()

    // takes the lock and clears both flags
    suspend fun receive() {
        channel.lock()
        finished = false
        cancelled = false
    }

    fun finish() {
        finished = true
        if (channel.isLocked) {
            channel.unlock(null)
        }
    }

    // waits until finish() or cancel() releases the lock taken in receive()
    suspend fun awaitFinished(): Boolean {
        if (!finished && !cancelled) {
            channel.lock()
            channel.unlock(null)
        }
        // Returns false after cancel() alone, and true once finish() has run.
        return finished
    }

    fun cancel() {
        cancelled = true
        if (channel.isLocked) {
            channel.unlock(null)
        }
    }
}
