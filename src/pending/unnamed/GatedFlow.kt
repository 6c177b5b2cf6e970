package unnamed

class GatedFlow(val delegate: ox0) : ox0 by delegate {

    var finished = false
    var cancelled = false
    val channel = xj3()

    // takes the lock and clears both flags
    suspend fun receive() {
        channel.auX()
        finished = false
        cancelled = false
    }

    fun finish() {
        finished = true
        if (channel.AUx()) {
            channel.aUX(null)
        }
    }

    // waits until finish() or cancel() releases the lock taken in receive()
    suspend fun awaitFinished(): Boolean {
        if (!finished && !cancelled) {
            channel.auX()
            channel.aUX(null)
        }
        // Returns false after cancel() alone, and true once finish() has run.
        return finished
    }

    fun cancel() {
        cancelled = true
        if (channel.AUx()) {
            channel.aUX(null)
        }
    }
}
